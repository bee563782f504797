package com.vellalio.ywxsppftg.data.bean

/**
 * 商品订单列表请求参数
 */
data class ProductOrderListRequest(
    val name: String? = null,           // 姓名
    val phone: String? = null,          // 手机号码
    val productName: String? = null,    // 商品名称
    val current: Long = 1,              // 页码
    val size: Long = 10                 // 每页大小
)
