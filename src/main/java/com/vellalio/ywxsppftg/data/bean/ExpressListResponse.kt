package com.vellalio.ywxsppftg.data.bean

/**
 * 快递列表响应数据
 */
data class ExpressListResponse(
    val records: List<ExpressOrderItem>,
    val total: Int,
    val current: Int,
    val pages: Int
)
