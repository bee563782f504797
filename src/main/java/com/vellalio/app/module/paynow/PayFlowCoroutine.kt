/*
 * Runs one payment attempt for the pay-now screen and passes the delivery details on to order
 * creation. It takes the optional payment provider from the fragment, converts the total to cents
 * and collects the provider's status flow with a PayStatusCollector. When no provider is present,
 * or the payment throws PayException, it shows a message and clears fragment.paying itself.
 */
package com.vellalio.app.module.paynow

import toast.ToastUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.valvovik.commonbase.plugin.pay.PayException
import java.math.BigDecimal
import kotlin.jvm.optionals.getOrNull

class PayFlowCoroutine(
    private val fragment: PayNowFragment,
    private val totalPrice: Double,
    private val name: String,
    private val phone: String,
    private val region: String,
    private val detail: String,
    private val lat: Double,
    private val lng: Double
) {
    suspend fun run(dialog: QMUITipDialog) {
        // payRepository is a java.util.Optional, and an empty one means no payment method is
        // available.
        val payOption = fragment.payRepository.getOrNull()
        if (payOption != null) {
            val activity = fragment.requireActivity()
            // 金额换算为分
            val priceInCent = BigDecimal(totalPrice.toString()).multiply(BigDecimal(100)).toInt()
            try {
                payOption.pay(activity, "商品服务费", priceInCent)
                    .collect(PayStatusCollector(dialog, fragment, name, phone, region, detail, lat, lng, totalPrice))
            } catch (e: PayException) {
                // The payment was left or refused: its message is shown and another payment may start.
                ToastUtil.show(fragment, e.message.orEmpty())
                fragment.paying = false
            }
        } else {
            // With no provider the waiting dialog is closed here, because no collector will close
            // it.
            dialog.dismiss()
            ToastUtil.show(fragment, "支付功能暂不可用")
            fragment.paying = false
        }
    }
}
