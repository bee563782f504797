/*
 * Tracking query result holding a message, state and status codes, and an optional list of
 * entries.
 */
package com.vellalio.ywxsppftg.data.bean

data class Kuaidi100TrackResponse(
    val message: String? = null,  // 查询返回结果描述
    val state: String? = null,
    val status: String? = null,
    val com: String? = null,
    val nu: String? = null,
    val data: List<Kuaidi100TrackItem>? = null,
)
