/*
 * Polls an order's payment status up to three times, three seconds apart, and writes each result
 * into a reference shared with the caller. It then submits a member login if the last result has
 * status 1.
 */
package com.valvovik.commonbase.plugin.pay

import com.valvovik.base.data.bean.OrderCreate
import com.valvovik.commonbase.plugin.login.LoginDispatcher
import com.valvovik.commonbase.plugin.login.MemberLoginParams
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import state.DefaultConstants

class OrderStatusPoller(
    private val status: Ref.ObjectRef<OrderCreate.OrderStatus>,
    private val repo: PayRepository,
    val order: OrderCreate.OrderStatus
) {

    suspend operator fun invoke() {
        for (i in 1..3) {
            delay(3000)
            status.element = repo.api.getOrderStatus(order.order_no).data
            // The !! throws if the status request returns no data. A status of 1 stops polling
            // early: a payment seen on the second poll skips the third.
            if (status.element!!.pay_status == 1) {
                break
            }
        }

        //如果payStatus == 1，直接调用登录
        if (status.element!!.pay_status == 1) {
            // Without stored member info, the login step is skipped.
            val memberInfo = DefaultConstants.memberInfo.value ?: return
            LoginDispatcher.handler.submit(
                repo.api,
                MemberLoginParams(
                    memberInfo.openid,
                    memberInfo.nickname,
                    memberInfo.avatar,
                    memberInfo.login_type
                )
            )
        }
    }
}
