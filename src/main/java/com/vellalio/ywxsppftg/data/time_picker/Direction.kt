package com.vellalio.ywxsppftg.data.time_picker

/**
 * 滚轮选择方向
 */
enum class Direction {
    /**
     * 前后
     */
    ALL,

    /**
     * 前
     */
    BEFORE,

    /**
     * 后
     */
    AFTER
}
