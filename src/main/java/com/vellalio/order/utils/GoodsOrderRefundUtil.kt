/*
 * Lists the possible refund outcomes, and noticeText maps each one to the short message shown for
 * it.
 */
package com.vellalio.order.utils

object GoodsOrderRefundUtil {
    enum class Result {
        SUCCESS,
        ALREADY_REFUNDED,
        SKIPPED_NO_ORDER_NO,
        FAILED;

        fun noticeText(): String = when (this) {
            SUCCESS -> "退款成功"
            ALREADY_REFUNDED -> "已退款"
            SKIPPED_NO_ORDER_NO -> "缺少退款订单号"
            FAILED -> "退款失败"
        }
    }
}
