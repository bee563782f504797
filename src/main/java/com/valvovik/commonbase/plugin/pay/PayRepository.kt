package com.valvovik.commonbase.plugin.pay

import androidx.activity.ComponentActivity
import com.valvovik.base.data.bean.OrderCreate
import com.valvovik.base.data.net.BaseApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

/**
 * Subclasses supply the payment step; api serves the order flows' server calls.
 */
abstract class PayRepository(
    val api : BaseApi
){
    /**
     * 支付确认
     * @param activity 调用支付的 Activity
     * @param payinfo 支付信息字符串
     * @return 支付是否成功
     */
    abstract suspend fun confirmPayment(activity: ComponentActivity, payinfo:String):Boolean

    /** Creates the order on the server, confirms its payment here, then follows the order's status. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun pay(activity: ComponentActivity, productName: String, amount: Int): Flow<OrderCreate.OrderStatus> =
        flow { CreateOrderFlow(this@PayRepository, productName, amount)(this) }
            .flatMapConcat { PayConfirmFlow(this, activity)(it) }
            .flatMapConcat { PayStatusFlow(this)(it) }
            .filterNotNull()
}
