package com.vellalio.ywxsppftg.module.roi

import com.vellalio.app.module.HomeTiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoiFragmentTest {

    @Test
    fun slidersGiveRoiStatusAdviceAndRing() {
        val page = HomeTiles.open<RoiFragment>("ROI计算")
        val texts = { HomeTiles.texts(page.binding.root).map { it.text.toString() } }
        // defaults 500 / 2.5 = 200 clicks, 5 orders, revenue 500, gross 250, ROI -50; break-even 10 orders = 5 %
        assertTrue(texts().containsAll(listOf("200", "5", "500", "-50", "亏损，急需调整")))
        assertTrue(texts().any { it.contains("盈亏平衡所需：日订单量≥10单，转化率≥5%") })
        assertEquals(0.5f, page.getViewModel().profitRatioLive.value!!, 1e-4f)

        page.binding.seekBudget.progress = 9       // 100 + 9 x 100 = 1000
        page.binding.seekCpc.progress = 15         // 0.5 + 15 x 0.1 = 2
        page.binding.seekConversion.progress = 50  // 5 %
        HomeTiles.settle()
        // 1000 / 2 = 500 clicks, 25 orders, revenue 2500, gross 1250, profit 250, ROI 25
        assertTrue(texts().containsAll(listOf("￥1000", "￥2", "5%", "500", "25", "2500", "盈利，可继续优化")))
        assertTrue(texts().any { it.startsWith("当前推广处于盈利状态（ROI=25%）") })
        // gross profit / budget = 1.25, clamped to a full ring (the ratio the chart draws)
        assertEquals(1f, page.getViewModel().profitRatioLive.value!!, 1e-4f)
    }
}
