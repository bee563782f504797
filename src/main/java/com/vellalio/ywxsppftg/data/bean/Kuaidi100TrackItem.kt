/*
 * One tracking entry whose fields all default to null, so partially filled records still
 * construct.
 */
package com.vellalio.ywxsppftg.data.bean

data class Kuaidi100TrackItem(
    val context: String? = null,
    val time: String? = null,
    val ftime: String? = null,
    val status: String? = null,
    val location: String? =null,
    val areaName: String? = null
)
