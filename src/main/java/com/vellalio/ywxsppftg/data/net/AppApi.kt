/*
 * Retrofit declarations for three backends: courier detection and tracking, product search, and
 * product orders. Every endpoint carries an absolute URL, so Retrofit ignores the base URL for
 * these calls, and fixed query parameters written into a GET path are sent together with the
 * @Query values. All calls are suspend functions, so each must run in a coroutine and throws on a
 * non-2xx response or a parsing failure instead of returning an error value.
 */
package com.vellalio.ywxsppftg.data.net

import com.valvovik.base.data.bean.BaseBean
import com.vellalio.ywxsppftg.data.bean.ApiBean
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.ywxsppftg.data.bean.GoodsDetail
import com.vellalio.ywxsppftg.data.bean.Kuaidi100AutoNumberItem
import com.vellalio.ywxsppftg.data.bean.Kuaidi100TrackResponse
import com.vellalio.ywxsppftg.data.bean.ProductOrder
import com.vellalio.ywxsppftg.data.bean.ProductOrderCreateRequest
import com.vellalio.ywxsppftg.data.bean.ProductOrderIdRequest
import com.vellalio.ywxsppftg.data.bean.RefundRequest
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit URL-encodes the queryTracking form fields and the orderNo placed in refundOrder's {id}
 * path segment; the body-based order calls depend on the converter configured on the Retrofit
 * instance.
 */
interface AppApi {

    /**
     * 快递100轨迹查询（POST，表单参数）
     * 参数：customer / sign / param
     */
    @FormUrlEncoded
    @POST("https://poll.kuaidi100.com/poll/query.do")
    suspend fun queryTracking(
        @Field("customer") customer: String,
        @Field("sign") sign: String,
        @Field("param") param: String
    ): Kuaidi100TrackResponse

    /**
     * Takes a complete URL from the caller, which must encode its own query values, as
     * TrackingRepository does; the body is parsed as a bare JSON array, not a wrapped bean.
     */
    @GET
    suspend fun fetchAutoNumbers(
        @Url url: String
    ): List<Kuaidi100AutoNumberItem>

    // ========== 聚推客商品检索 ==========

    /**
     * 关键词搜索商品
     * @param keyword 关键词
     * @param source 请求来源
     */
    @GET("http://api.act.jutuike.com/union/search?pub_id=PUB_ID_PLACEHOLDER&sid=123456")
    suspend fun searchGoods(
        @Query("keyword") keyword: String,
        @Query("source") source: String
    ): ApiBean<List<Goods>>

    /**
     * 返回分类下面的商品
     * @param source 请求来源
     * @param cat 分类id
     */
    @GET("http://api.act.jutuike.com/union/query_goods?pub_id=PUB_ID_PLACEHOLDER")
    suspend fun queryGoodsByCategory(
        @Query("source") source: String,
        @Query("cat") cat: Int
    ): ApiBean<List<Goods>>

    /**
     * 获取商品详情
     * @param goodsId 商品id
     * @param source 请求来源
     */
    @GET("http://api.act.jutuike.com/union/convert?pub_id=PUB_ID_PLACEHOLDER&sid=123456")
    suspend fun getGoodsDetail(
        @Query("goodsId") goodsId: String,
        @Query("source") source: String
    ): ApiBean<GoodsDetail>

    // ========== 虚拟产品订单 ==========

    /**
     * 创建订单
     */
    @POST("http://203.0.113.10:3001/product/order/create")
    suspend fun createOrder(
        @Body request: ProductOrderCreateRequest
    ): BaseBean<ProductOrder>

    /**
     * 根据订单ID查询订单详情
     */
    @POST("http://203.0.113.10:3001/product/order/detail")
    suspend fun getOrderDetail(
        @Body request: ProductOrderIdRequest
    ): BaseBean<ProductOrder>

    /**
     * 退款
     */
    @POST("https://pay.example/api/iap/order/order-no/{id}/refund")
    suspend fun refundOrder(
        @Path("id") orderNo: String,
        @Body request: RefundRequest
    ): BaseBean<String>
}
