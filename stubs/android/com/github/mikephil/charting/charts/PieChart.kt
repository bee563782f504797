// Stand-in for MPAndroidChart's PieChart (library not served by the registry): draws the slices as a ring around a hole.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val description = Description()
    val legend = Legend()
    /**
     * Unlike MPAndroidChart, rotation, touch, transparent circle, entry labels, centre text,
     * legend and description are stored here but never drawn or acted on.
     */
    var isRotationEnabled = true
    var isDrawHoleEnabled = true
    var holeRadius = 50f
    var transparentCircleRadius = 55f
    private var data: PieData? = null
    private var holeColor = 0xFFFFFFFF.toInt()
    private var drawEntryLabels = true
    private var drawCenterText = true
    private var touchEnabled = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setData(data: PieData) {
        this.data = data
    }

    fun setDrawEntryLabels(enabled: Boolean) {
        drawEntryLabels = enabled
    }

    fun setDrawCenterText(enabled: Boolean) {
        drawCenterText = enabled
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setHoleColor(color: Int) {
        holeColor = color
    }

    // Without a hole the slices fill the circle; with one they form a ring around it.
    override fun onDraw(canvas: Canvas) {
        val dataSet = data?.dataSet ?: return
        val total = dataSet.entries.sumOf { it.value.toDouble() }.toFloat()
        if (total <= 0f) return
        val radius = minOf(width, height) / 2f
        val ring = if (isDrawHoleEnabled) radius * (1f - holeRadius / 100f) else radius
        val box = RectF(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        box.inset(ring / 2f, ring / 2f)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ring
        var start = -90f
        dataSet.entries.forEachIndexed { index, entry ->
            paint.color = dataSet.colors[index % dataSet.colors.size]
            canvas.drawArc(box, start, 360f * entry.value / total, false, paint)
            start += 360f * entry.value / total
        }
        if (isDrawHoleEnabled) {
            paint.style = Paint.Style.FILL
            paint.color = holeColor
            canvas.drawCircle(box.centerX(), box.centerY(), radius - ring, paint)
        }
    }
}
