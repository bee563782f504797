package com.vellalio.ywxsppftg.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 地图位置信息
 */

@Parcelize
data class MapLocation(
    /** 地点名称 */
    val name: String,
    /** 详细地址 */
    val address: String,
    /** 省份 */
    val province: String="",
    /** 城市 */
    val city: String="",
    /** 区县 */
    val district: String="",
    /** 距离 */
    val distance: String = "",
    /** 经纬度 - 纬度 */
    val latitude: Double = 0.0,
    /** 经纬度 - 经度 */
    val longitude: Double = 0.0
) : Parcelable
