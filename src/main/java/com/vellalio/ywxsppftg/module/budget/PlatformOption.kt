/*
 * Holds one selectable platform with its deposit amount and tip.
 */
package com.vellalio.ywxsppftg.module.budget

data class PlatformOption(
    val label: String,
    val deposit: Float,
    val tip: String
)
