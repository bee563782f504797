package com.vellalio.ywxsppftg.data.bean

/**
 * 时间范围实体类
 * @param timeRange 时间范围
 */
data class TimeBean(
    val timeRange: String, var isSelected: Boolean = false
)
