/*
 * Holds a city name with its area names; area may be null.
 */
package com.vellalio.ywxsppftg.data.bean

data class CityBean(
    val name: String,
    val area: List<String>?
)
