// Stand-in for Alipay's PayTask (SDK not served; a billing service is not rebuilt): answers unpaid (user left the pay page); only a test's own call to setPaid makes it answer paid.
package com.valvovik.pay.alipay

import android.app.Activity

class PayTask(val activity: Activity) {
    fun payV2(orderInfo: String, showPayLoading: Boolean): Map<String, String> =
        if (paid) notifyServer(orderInfo).let { mapOf("resultStatus" to "9000", "result" to orderInfo, "memo" to "") }
        else mapOf("resultStatus" to "6001", "result" to "", "memo" to "支付未完成")

    // As the payment provider does once paid: tells the server at the setting app.server that the order was paid.
    private fun notifyServer(orderInfo: String) {
        val server = System.getProperty("app.server") ?: return
        val orderNo = orderInfo.split("&").firstOrNull { it.startsWith("out_trade_no=") }?.substringAfter("=") ?: return
        (java.net.URL("$server/api/order/notify?order_no=$orderNo").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"
            responseCode.also { disconnect() }
        }
    }

    companion object {
        @Volatile
        private var paid = false

        @JvmStatic
        fun setPaid(value: Boolean) {
            paid = value
        }
    }
}
