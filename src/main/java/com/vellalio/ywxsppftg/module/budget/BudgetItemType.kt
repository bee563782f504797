/*
 * Lists the four kinds of budget item.
 */
package com.vellalio.ywxsppftg.module.budget

enum class BudgetItemType { DEPOSIT, STOCK, PROMOTE, DESIGN }
