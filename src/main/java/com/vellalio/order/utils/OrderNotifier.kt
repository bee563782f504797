/*
 * Formats a goods order as multi-line text and hands it to the robot sender on a new main-thread
 * coroutine, so the call returns at once. The order fields come first in a fixed order. The paid
 * amount follows when it is known, then each extra as a key：value line.
 */
package com.vellalio.order.utils

import android.content.Context
import android.util.Log
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends an order's details to the order robot; the outcome is only logged under [tag].
 */
object OrderNotifier {
    fun sendOrderMessage(context: Context, order: GoodsOrder, paidAmount: String?, extras: Map<String, String>, tag: String) {
        val lines = mutableListOf(
            "【订单通知】${context.applicationInfo.loadLabel(context.packageManager)}",
            "商品：${order.productName}",
            "价格：${order.orderPrice}",
            "收货人：${order.name}",
            "电话：${order.phone}",
            "地址：${order.address}",
            "状态：${order.status}"
        )
        // A null paidAmount leaves the line out entirely rather than printing null.
        if (paidAmount != null) lines.add("实付：$paidAmount")
        extras.forEach { (key, value) -> lines.add("$key：$value") }
        // Each line is trimmed, so a value ending in spaces, such as "abc  ", leaves no whitespace
        // at the end of its line.
        val text = lines.joinToString("\n") { it.trim() }
        // The scope is created per call and tied to no lifecycle, so the send goes on after the
        // caller is gone.
        CoroutineScope(Dispatchers.Main).launch {
            DingTalkRobotSender.send(text) { success, message ->
                Log.d(tag, "order ${order.id} push ok=$success: $message")
            }
        }
    }
}
