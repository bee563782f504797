/*
 * Checks the budget page's summary: three row amounts, the monthly cost, and a total equal to six
 * times the monthly cost plus the rows, times 1.3. The tall screen qualifier gives the list room
 * to lay out its rows.
 */
package com.vellalio.ywxsppftg.module.budget

import android.view.View
import android.widget.SeekBar
import com.vellalio.app.module.HomeTiles
import com.vellalio.ywxsppftg.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class BudgetFragmentTest {

    /**
     * Deposit, stock, promote, monthly and total, in the order the assertions list them.
     */
    private fun totals(page: BudgetFragment) = page.binding.run {
        listOf(tvSummaryDeposit, tvSummaryStock, tvSummaryPromote, tvMonthly, tvTotal).map { it.text.toString() }
    }

    @Test
    fun platformMonthlyCostAndSlidersGiveSubtotalTimesOnePointThree() {
        val page = HomeTiles.open<BudgetFragment>("开店预算")
        // defaults: 6 x 0.5 + (0 + 2 + 2 + 2) = 9, total 9 x 1.3 = 11.7
        assertEquals(listOf("￥0", "￥2", "￥2", "0.5/月", "11.7"), totals(page))

        page.binding.platformSelector.performClick()
        HomeTiles.settle()
        (HomeTiles.find(page.binding.root, "淘宝C店")!!.parent as View).performClick()
        HomeTiles.settle()
        assertEquals("淘宝C店", page.binding.tvPlatform.text.toString())
        assertEquals("淘宝C店保证金2万，冻结资金，关店可退", page.binding.tvPlatformTip.text.toString())

        page.binding.etMonthly.setText("1")
        // stock row: min 0.5, step 0.1, progress 45 -> 5
        page.binding.rvBudget.scrollToPosition(1)
        HomeTiles.settle()
        val stockRow = page.binding.rvBudget.findViewHolderForAdapterPosition(1)!!.itemView
        val seek = stockRow.findViewById<SeekBar>(R.id.seek_bar)
        // Calls the seek bar's listener directly with fromUser true, as a drag would report it,
        // instead of moving the bar.
        shadowOf(seek).onSeekBarChangeListener.onProgressChanged(seek, 45, true)
        HomeTiles.settle()
        // 6 x 1 + (2 + 5 + 2 + 2) = 17, total 17 x 1.3 = 22.1
        assertEquals(listOf("￥2", "￥5", "￥2", "1/月", "22.1"), totals(page))
    }

    @Test
    fun monthlyCostThatIsNotANumberOrNegativeCountsAsZero() {
        val page = HomeTiles.open<BudgetFragment>("开店预算")
        for (input in listOf("abc", "-3")) {
            // Setting 1 first makes each bad input a real change from a non-zero value, so the
            // zero shown comes from parsing that input.
            page.binding.etMonthly.setText("1")
            page.binding.etMonthly.setText(input)
            HomeTiles.settle()
            // 6 x 0 + 6 = 6, total 7.8
            assertEquals(listOf("0/月", "7.8"), totals(page).takeLast(2))
        }
    }
}
