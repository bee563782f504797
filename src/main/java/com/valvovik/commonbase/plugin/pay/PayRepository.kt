package com.valvovik.commonbase.plugin.pay

import androidx.activity.ComponentActivity
import com.valvovik.base.data.net.BaseApi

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
}
