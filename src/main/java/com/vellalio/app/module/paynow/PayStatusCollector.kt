/*
 * Receives payment statuses from the provider's flow and turns a successful payment into a saved
 * order. Each status closes the waiting dialog. A pay_status of 1 creates and logs the order and
 * then finishes the activity. Every other value shows "payment not completed". Both branches clear
 * fragment.paying.
 */
package com.vellalio.app.module.paynow

import androidx.lifecycle.lifecycleScope
import toast.ToastUtil
import com.valvovik.base.data.bean.OrderCreate
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PayStatusCollector(
    private val dialog: QMUITipDialog,
    private val fragment: PayNowFragment,
    private val name: String,
    private val phone: String,
    private val region: String,
    private val detail: String,
    private val lat: Double,
    private val lng: Double,
    private val totalPrice: Double
) : FlowCollector<OrderCreate.OrderStatus> {
    override suspend fun emit(value: OrderCreate.OrderStatus) {
        dialog.dismiss()
        if (value.pay_status == 1) {
            // The save runs in the fragment's lifecycle scope, so emit returns without waiting and
            // the save is cancelled if that lifecycle ends.
            fragment.lifecycleScope.launch {
                try {
                    val order = fragment.viewModel.createOrder(
                        name, phone, region, detail, lat, lng, value.order_no, totalPrice
                    )
                    fragment.viewModel.logPayment(order, totalPrice)
                    ToastUtil.show(fragment, "支付成功")
                    fragment.activity?.finish()
                } catch (e: Exception) {
                    // A null or blank error message falls back to a text saying the payment went
                    // through but the order was not saved.
                    ToastUtil.show(fragment, e.message?.takeIf { it.isNotBlank() } ?: "支付成功，但订单保存失败")
                } finally {
                    // Clears the flag whether the save succeeds or fails, so the user can pay
                    // again.
                    fragment.paying = false
                }
            }
        } else {
            ToastUtil.show(fragment, "支付未完成")
            fragment.paying = false
        }
    }
}
