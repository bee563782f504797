/*
 * Routes seek bar progress and profit ratio updates back into RoiFragment, using the mode fixed at
 * construction to pick one branch per call. The integer modes map a step through one range of the
 * view model, store the result in one field and recalculate. Mode 0 rebuilds the pie chart from a
 * Float instead.
 */
package com.vellalio.ywxsppftg.module.roi

import android.graphics.Color
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

// Mode 0 redraws the pie chart from the profit ratio; modes 1-5 apply a seek bar step to the view model.
class RoiCallback(val fragment: RoiFragment, val mode: Int) : (Any?) -> Unit {
    /**
     * The input cast is unchecked, so mode 0 must receive a Float and every other mode an Int, or
     * the cast throws.
     */
    override fun invoke(input: Any?) {
        if (mode == 1) {
            val progress = input as Int
            fragment.getViewModel().apply {
                val value = totalSpendRange.valueAt(progress)
                // Comparing first skips recalculate when the step maps to the stored value; each
                // seek bar branch repeats this guard.
                if (budget != value) {
                    budget = value
                    recalculate()
                }
            }
        } else if (mode == 2) {
            val progress = input as Int
            fragment.getViewModel().apply {
                val value = cpcRange.valueAt(progress)
                if (costPerClick != value) {
                    costPerClick = value
                    recalculate()
                }
            }
        } else if (mode == 3) {
            val progress = input as Int
            fragment.getViewModel().apply {
                val value = conversionRateRange.valueAt(progress)
                if (conversionRate != value) {
                    conversionRate = value
                    recalculate()
                }
            }
        } else if (mode == 4) {
            val progress = input as Int
            fragment.getViewModel().apply {
                val value = dailyBudgetRange.valueAt(progress)
                // Reads dailyBudgetRange but writes orderValue, which is the same pairing
                // RoiFragment uses for seekOrderValue.
                if (orderValue != value) {
                    orderValue = value
                    recalculate()
                }
            }
        } else if (mode == 0) {
            val value = input as Float
            fragment.binding.pieChart.apply {
                // Clamping keeps both slices non-negative: 0.25 gives slices 0.25 and 0.75, while
                // 1.2 becomes 1 with a remainder of 0.
                val t = value.coerceIn(0f, 1f)
                val other = 1f - t

                val baseOrange = Color.parseColor("#FFFF6F00")
                // Base color at half alpha (255 / 2 = 127) for the remainder slice.
                val secondaryOrange = Color.argb(Color.alpha(baseOrange) / 2, Color.red(baseOrange), Color.green(baseOrange), Color.blue(baseOrange))

                val dataEntries = ArrayList<PieEntry>(2).apply {
                    add(PieEntry(t))
                    // A remainder of 0.001 or less is dropped, so a full ratio draws one solid
                    // ring and the color list below has one entry.
                    if (other > 0.001f) add(PieEntry(other))
                }
                setData(PieData(PieDataSet(dataEntries, null).apply {
                    setDrawValues(false)
                    colors = if (dataEntries.count() >= 2) {
                        listOf(baseOrange, secondaryOrange)
                    } else {
                        listOf(baseOrange)
                    }
                }))
                invalidate()
            }
        } else {
            val progress = input as Int
            fragment.getViewModel().apply {
                val value = marginRange.valueAt(progress)
                if (grossMargin != value) {
                    grossMargin = value
                    recalculate()
                }
            }
        }
    }
}
