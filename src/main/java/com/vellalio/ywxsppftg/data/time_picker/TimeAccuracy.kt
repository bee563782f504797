package com.vellalio.ywxsppftg.data.time_picker

/**
 * 时间精度
 */
enum class TimeAccuracy {
    /**
     * 年
     */
    YEAR,

    /**
     * 月
     */
    MONTH,

    /**
     * 日
     */
    DAY,

    /**
     * 分
     */
    MIN,

    /**
     * 秒
     */
    SEC,

    /**
     * 时间
     */
    TIME
}
