package com.vellalio.order.utils

import com.vellalio.ywxsppftg.data.bean.RefundRequest
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import com.vellalio.ywxsppftg.data.net.AppApi

/**
 * Refunds the payment of a goods order, found by the pay id saved under the order's id.
 */
object GoodsOrderRefunder {
    suspend fun refundOrder(api: AppApi, order: GoodsOrder): GoodsOrderRefundUtil.Result {
        if (order.isRefunded) return GoodsOrderRefundUtil.Result.ALREADY_REFUNDED
        val payId = PayIdPrefs.sp.getString("pay_id:${order.id}", null)?.trim().orEmpty()
        if (payId.isEmpty()) return GoodsOrderRefundUtil.Result.SKIPPED_NO_ORDER_NO
        // The amount actually paid, or the order price when none was saved.
        val amount = PaidAmountPrefs.sp.getString("paid_amount:${order.id}", null) ?: order.orderPrice
        return try {
            val response = api.refundOrder(payId, RefundRequest(refund_amount = amount))
            if (response.code == 200) GoodsOrderRefundUtil.Result.SUCCESS else GoodsOrderRefundUtil.Result.FAILED
        } catch (e: Exception) {
            e.printStackTrace()
            GoodsOrderRefundUtil.Result.FAILED
        }
    }
}
