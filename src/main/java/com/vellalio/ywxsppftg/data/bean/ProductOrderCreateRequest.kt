package com.vellalio.ywxsppftg.data.bean

// 创建商品订单请求
data class ProductOrderCreateRequest(
    val name: String,
    val phone: String,
    val address: String,
    val productName: String,
    val productLink: String
)
