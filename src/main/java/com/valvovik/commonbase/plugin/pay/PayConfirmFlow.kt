/*
 * Asks the repository to confirm payment for an order in the given activity. On success, it adds
 * the order amount to a running total in encrypted preferences and may start an LTV report. In
 * either case it then fetches the order's status from the server and returns it as a one-item
 * flow, which throws if that data is null.
 */
package com.valvovik.commonbase.plugin.pay

import androidx.activity.ComponentActivity
import androidx.core.content.edit
import app.support.AppUtils
import com.valvovik.base.base.BaseConfig
import com.valvovik.base.config.reportLtv
import com.valvovik.base.data.bean.OrderCreate
import com.valvovik.base.di.AppComponent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import prefs.EncryptedPrefs

class PayConfirmFlow(val repo: PayRepository, val activity: ComponentActivity) {

    suspend operator fun invoke(
        order: OrderCreate.Order
    ): Flow<@JvmSuppressWildcards OrderCreate.OrderStatus> {
        if (repo.confirmPayment(activity, order.payinfo)) {
            with(BaseConfig.configMap) {
                val appConfig = dagger.hilt.android.EntryPointAccessors.fromApplication(AppUtils.getApplication(), AppComponent::class.java).getAppConfig()
                val amount = order.amount
                EncryptedPrefs.get(appConfig.context).run {
                    //支付成功
                    val ltv = getInt("pay_ltv", 0)
                    // A stored -1 stops the total from growing, and a missing key starts at 0, so
                    // 0 plus an amount of 600 stores 600.
                    if (ltv != -1) {
                        val newLTV = ltv + amount
                        edit { putInt("pay_ltv", newLTV) }
                        val storeConfig = appConfig.getStoreConfig(2)
                        // The report starts only when a store config exists and the new total has
                        // reached its ltv_value.
                        if (storeConfig != null && newLTV >= storeConfig.ltv_value) {
                            // This runs in GlobalScope, detached from this call, with the prefs
                            // instance from run passed along.
                            GlobalScope.launch { reportLtv(appConfig, this@run) }
                        }
                    }
                }
            }

        }
        //从服务器同步订单状态
        return flowOf(repo.api.getOrderStatus(order.order_no).data!!)
    }
}
