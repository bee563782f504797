/*
 * Holds one countdown entry: an id, a title and a target time in epoch milliseconds.
 */
package com.vellalio.ywxsppftg.module.act

data class ActivityItem(
    val id: String,
    val title: String,
    val targetMillis: Long
)
