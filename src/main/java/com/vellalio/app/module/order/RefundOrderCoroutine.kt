/*
 * Refunds an order through the view model's api and reacts to the result. Only SUCCESS goes on to
 * send an order message carrying the refund notice, with the order copied as refunded, and to show
 * a success toast. ALREADY_REFUNDED marks the order refunded but sends nothing, and the two
 * failure results only show a toast.
 */
package com.vellalio.app.module.order

import com.vellalio.order.utils.GoodsOrderRefundUtil
import com.vellalio.order.utils.GoodsOrderRefunder
import com.vellalio.order.utils.OrderNotifier
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import toast.ToastUtil

class RefundOrderCoroutine(private val viewModel: GoodsOrderViewModel, val order: GoodsOrder) {

    suspend operator fun invoke() {
        val refundResult = GoodsOrderRefunder.refundOrder(viewModel.api, order)
        when (refundResult) {
            GoodsOrderRefundUtil.Result.SUCCESS -> viewModel.markRefunded(order)
            GoodsOrderRefundUtil.Result.ALREADY_REFUNDED -> {
                viewModel.markRefunded(order)
                ToastUtil.showToast(viewModel.appContext, "该订单已退款")
                return
            }

            GoodsOrderRefundUtil.Result.SKIPPED_NO_ORDER_NO -> {
                ToastUtil.showToast(viewModel.appContext, "退款失败：缺少支付订单号")
                return
            }
            GoodsOrderRefundUtil.Result.FAILED -> {
                ToastUtil.showToast(viewModel.appContext, "退款失败，请稍后重试")
                return
            }
        }
        // Reached only for SUCCESS, since every other branch returns.
        val refundNotice = refundResult.noticeText()
        OrderNotifier.sendOrderMessage(
            viewModel.appContext,
            order.copy(status = "已退款"),
            null,
            mapOf("退款结果" to refundNotice),
            "OrderVM"
        )
        ToastUtil.showToast(viewModel.appContext, "退款成功")
    }
}
