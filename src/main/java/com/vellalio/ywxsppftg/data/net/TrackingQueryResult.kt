package com.vellalio.ywxsppftg.data.net

import com.vellalio.ywxsppftg.data.bean.Tracking

/**
 * 物流查询结果
 *
 * @param needPhoneLast4 需要补输入收/寄件人手机号后四位
 */
data class TrackingQueryResult(
    val tracking: Tracking?,
    val message: String,
    val needPhoneLast4: Boolean
)
