/*
 * Acts on a synced order status. Status 0 starts a poller in a new main-thread scope that outlives
 * this call, status 1 submits a member login at once, and any other value does neither. The result
 * is always a one-item flow.
 */
package com.valvovik.commonbase.plugin.pay

import com.valvovik.base.data.bean.OrderCreate
import com.valvovik.commonbase.plugin.login.LoginDispatcher
import com.valvovik.commonbase.plugin.login.MemberLoginParams
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import state.DefaultConstants

class PayStatusFlow(
    private val repo: PayRepository
) {

    suspend operator fun invoke(
            order: OrderCreate.OrderStatus
    ): Flow<OrderCreate.OrderStatus?> {
        // Shared with the poller, which overwrites it with each status it fetches.
        val status = Ref.ObjectRef<OrderCreate.OrderStatus>()
        status.element = order
        when (order.pay_status) {
            0 -> {
                //支付未完成，查询订单支付状态，3次查询，3秒间隔
                 MainScope().launch {
                    OrderStatusPoller(status, repo, order).invoke()
                }
            }
            1 ->{
                //如果payStatus == 1，直接调用登录
                val memberInfo = DefaultConstants.memberInfo.value!!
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
        // flowOf reads status.element right away, so the flow emits the incoming status, and
        // results the poller writes later never reach it.
        return flowOf(status.element)
    }
}
