// Stand-in for Alipay's PayTask (SDK not served; a billing service is not rebuilt): answers unpaid (user left the pay page); only a test's own call to setPaid makes it answer paid.
package com.valvovik.pay.alipay

import android.app.Activity

class PayTask(val activity: Activity) {
    fun payV2(orderInfo: String, showPayLoading: Boolean): Map<String, String> =
        if (paid) mapOf("resultStatus" to "9000", "result" to orderInfo, "memo" to "")
        else mapOf("resultStatus" to "6001", "result" to "", "memo" to "支付未完成")

    companion object {
        @Volatile
        private var paid = false

        @JvmStatic
        fun setPaid(value: Boolean) {
            paid = value
        }
    }
}
