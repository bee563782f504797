package com.vellalio.ywxsppftg.data.bean

/**
 * 商品订单分页数据
 */
data class ProductOrderPage(
    val records: List<ProductOrder> = emptyList(),  // 商品订单数据列表
    val total: Long = 0,            // 总记录数
    val size: Long = 10,            // 每页大小
    val current: Long = 1,          // 当前页
    val pages: Long = 0             // 总页数
)
