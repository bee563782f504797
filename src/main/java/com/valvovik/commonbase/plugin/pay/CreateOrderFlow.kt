/*
 * Sends an OrderCreate request built from the product name and amount through the repository API
 * and emits the returned order, throwing if the response data is null.
 */
package com.valvovik.commonbase.plugin.pay

import com.valvovik.base.data.bean.OrderCreate
import kotlinx.coroutines.flow.FlowCollector

// 创建订单
class CreateOrderFlow(val repo: PayRepository, val productName: String, val amount: Int) {

    suspend operator fun invoke(
        flowFn: FlowCollector<@JvmSuppressWildcards OrderCreate.Order>
    ) {
        val params = OrderCreate(productName, amount)
        val order = repo.api.createOrder(params).data!!
        flowFn.emit(order)
    }
}
