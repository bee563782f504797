package com.vellalio.ywxsppftg.data.bean

/**
 * 省份实体类
 * @param name 省份名称
 * @param city 市
 */
data class ProvinceBean(
    val name: String, val city: List<CityBean>?
)
