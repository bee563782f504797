// Stand-in for MPAndroidChart's pie data (library not served by the registry): entries with one colour each.
package com.github.mikephil.charting.data

class PieEntry(val value: Float)

class PieDataSet(val entries: List<PieEntry>, val label: String?) {
    var colors: List<Int> = listOf(0xFF8CEBFF.toInt())
    private var drawValues = true

    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }
}

class PieData(val dataSet: PieDataSet)
