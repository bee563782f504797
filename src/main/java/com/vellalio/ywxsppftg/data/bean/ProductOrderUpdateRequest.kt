package com.vellalio.ywxsppftg.data.bean

/**
 * 商品订单更新请求参数
 */
data class ProductOrderUpdateRequest(
    val id: Long,
    val name: String,           // 姓名
    val phone: String,          // 手机号码
    val address: String,        // 地址
    val productName: String,    // 商品名称
    val productLink: String     // 商品链接
)
