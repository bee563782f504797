package com.vellalio.ywxsppftg.data.bean

// 按ID指定商品订单的请求
data class ProductOrderIdRequest(
    val id: Long
)
