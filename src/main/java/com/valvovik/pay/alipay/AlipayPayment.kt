/*
 * Runs an Alipay payment for an order string and turns the SDK's result map into either true or a
 * PayException.
 */
package com.valvovik.pay.alipay

import android.content.pm.ApplicationInfo
import androidx.activity.ComponentActivity
import app.support.AppUtils
import com.valvovik.pay.alipay.PayTask
import com.valvovik.base.data.net.BaseApi
import com.valvovik.commonbase.plugin.pay.PayException
import com.valvovik.commonbase.plugin.pay.PayRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlipayPayment(api: BaseApi) : PayRepository(api) {
    override suspend fun confirmPayment(activity: ComponentActivity, orderInfo: String): Boolean {
        // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher; the returned
        // map carries resultStatus and memo.
        val payResult = withContext(Dispatchers.IO) { PayTask(activity).payV2(orderInfo, true) }

        // Only status 9000 returns true; 6001 and every other status throw PayException with the
        // SDK memo, or a fixed text when memo is absent, so false is never returned.
        when (payResult["resultStatus"]) {
            "9000" -> {
                // 支付成功
                val context = AppUtils.getApplication()
                // 仅在可调试包中处理支付结果的输出
                val debuggable = try {
                    (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                } catch (e: Exception) {
                    false
                }
                if (debuggable) {
                    payResult.toString()
                }
                return true
            }
            "6001" -> {
                // 取消支付
                throw PayException(payResult["memo"] ?: "您已取消支付")
            }
            else -> {
                throw PayException(payResult["memo"] ?: "支付失败，请稍后再试")
            }
        }
    }

}
