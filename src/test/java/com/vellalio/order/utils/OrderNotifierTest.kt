/*
 * Checks that OrderNotifier.sendOrderMessage delivers a formatted order message to the stub
 * server's robot endpoint and logs the result under the caller's tag. The test polls that tag's
 * log up to 200 times, 50 ms apart (about ten seconds), idling the main looper between polls. It
 * then reads back as JSON every message the stub kept at its robot send path.
 */
package com.vellalio.order.utils

import android.os.Looper
import com.vellalio.ywxsppftg.StubServer
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class OrderNotifierTest {
    @Test
    fun theOrderMessageIsKeptByTheRobotAndReportedSent() {
        val server = StubServer.start()
        val goods = Goods("保温杯", "u", "69", "59", "1", "g-1", "0.1", "5.9", "shop", "tip")
        val order = GoodsOrder(7, "张三", "13800000000", "广东省深圳市南山区", "保温杯", "", orderPrice = "59.00", goods = goods)
        OrderNotifier.sendOrderMessage(RuntimeEnvironment.getApplication(), order, "59.00", mapOf("尺码" to "M"), "OrderNotifierTest")

        var logs = ShadowLog.getLogsForTag("OrderNotifierTest")
        for (i in 1..200) {
            if (logs.isNotEmpty()) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            logs = ShadowLog.getLogsForTag("OrderNotifierTest")
        }
        assertEquals("order 7 push ok=true: 推送成功", logs.single().msg)
        val kept = JSONArray(URL("$server/robot/send").readText())
        val texts = (0 until kept.length()).map { kept.getJSONObject(it).getJSONObject("text").getString("content") }
        // The kept text must hold the goods, price and consignee lines in that order, and must end
        // with the paid amount and the 尺码 entry from the extras map.
        assertTrue(texts.any { "商品：保温杯\n价格：59.00\n收货人：张三" in it && it.endsWith("实付：59.00\n尺码：M") })
    }
}
