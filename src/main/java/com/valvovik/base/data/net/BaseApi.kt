/*
 * Declares the Retrofit endpoints of the base library, and each suspend function answers a
 * BaseBean envelope whose data the callers unwrap. login feeds LoginDispatcher, and the two config
 * calls feed AppConfigSource.load. The order pair creates a payment order and looks up its status
 * by order_no.
 */
package com.valvovik.base.data.net

import com.valvovik.base.config.StoreConfig
import com.valvovik.base.data.bean.BaseBean
import com.valvovik.base.data.bean.OrderCreate
import com.valvovik.commonbase.bean.MemberUserInfo
import com.valvovik.commonbase.plugin.login.MemberLoginParams
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The base library's server: member login, app config, payment orders. */
interface BaseApi {
    @POST("api/member/login")
    suspend fun login(@Body params: MemberLoginParams): BaseBean<MemberUserInfo>

    /** The service switches, such as "splash_ad". */
    @GET("api/app/config")
    suspend fun getServiceConfig(): BaseBean<Map<String, String>>

    @GET("api/app/store-config")
    suspend fun getStoreConfigs(): BaseBean<List<StoreConfig>>

    /**
     * The paid total goes as a query parameter, not a body, and reportLtv ignores the answer.
     */
    @POST("api/app/ltv")
    suspend fun reportLtv(@Query("ltv") ltv: Int): BaseBean<Any?>

    @POST("api/order/create")
    suspend fun createOrder(@Body order: OrderCreate): BaseBean<OrderCreate.Order>

    @GET("api/order/status")
    suspend fun getOrderStatus(@Query("order_no") orderNo: String): BaseBean<OrderCreate.OrderStatus>
}
