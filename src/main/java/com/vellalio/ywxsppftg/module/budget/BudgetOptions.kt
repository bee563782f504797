package com.vellalio.ywxsppftg.module.budget

/**
 * The platforms that can be picked, in display order.
 */
interface BudgetOptions {
    val items: List<PlatformOption>
}
