/*
 * Opens the profit page from its home tile and reads four summary views: revenue, gross profit,
 * orders and net profit. It checks them at the default slider positions, then moves the
 * conversion, order-value and commission sliders. It checks them again only after
 * HomeTiles.settle().
 */
package com.vellalio.ywxsppftg.module.profit

import com.vellalio.app.module.HomeTiles
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfitFragmentTest {

    @Test
    fun slidersGiveTheMonthlyRevenueGrossAndNetProfit() {
        val page = HomeTiles.open<ProfitFragment>("利润估算")
        // This is a lambda, not a list, so each call reads the views' current text again.
        val figures = { page.binding.run { listOf(tvSummaryDeposit, tvSummaryStock, tvSummaryPromote, tvTotal).map { it.text.toString() } } }
        // defaults: 1000 / 1 = 1000 clicks x 3 % = 30 orders; 80 x 30 x 30 / 10000 = 7.2; gross 3.6; net 3.6 - 0.36 - 0.36
        assertEquals(listOf("￥7.2", "￥3.6", "30单", "2.88"), figures())

        page.binding.seekConversion.progress = 45   // 0.5 + 4.5 = 5 %
        page.binding.seekOrderValue.progress = 90   // 10 + 90 = 100
        page.binding.seekCommission.progress = 150  // 15 %
        HomeTiles.settle()
        // 50 orders; 100 x 50 x 30 / 10000 = 15; gross 7.5; net 7.5 - 2.25 - 0.75 = 4.5
        assertEquals(listOf("￥15", "￥7.5", "50单", "4.5"), figures())
    }
}
