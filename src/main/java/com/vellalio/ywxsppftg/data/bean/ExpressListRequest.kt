package com.vellalio.ywxsppftg.data.bean

/**
 * 快递列表请求参数
 */
data class ExpressListRequest(
    val openid: String,
    val pageNum: Int = 1,
    val pageSize: Int = 10,
    val kuaidicom: String? = null, // 快递公司编码（可选）
    val status: Int? = null // 快递状态（可选）
)
