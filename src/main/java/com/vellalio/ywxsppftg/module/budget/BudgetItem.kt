/*
 * Holds one adjustable budget line: its kind, text, icon, slider bounds and current value.
 */
package com.vellalio.ywxsppftg.module.budget

data class BudgetItem(
    val type: BudgetItemType,
    val title: String,
    val tip: String,
    val iconRes: Int,
    val min: Float,
    val max: Float,
    val step: Float = 0.1f,
    var value: Float,
)
