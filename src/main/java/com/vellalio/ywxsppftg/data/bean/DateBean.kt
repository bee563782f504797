package com.vellalio.ywxsppftg.data.bean

// 日期选择数据类
data class DateBean(
    val dateText: String,
    val fullDate: String,
    var isSelected: Boolean = false
)
