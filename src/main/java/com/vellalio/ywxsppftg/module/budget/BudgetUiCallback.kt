/*
 * Applies a LiveData value to the budget fragment's views, reading the value according to the type
 * number: a row list, the platform label, the platform tip or a summary of totals. Each branch
 * casts the value, so a callback must be attached to LiveData of the matching kind.
 */
package com.vellalio.ywxsppftg.module.budget

import util.MoneyFormatter

class BudgetUiCallback(
    private val fragment: BudgetFragment,
    private val type: Int
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (type) {
            0 -> {
                val list = it as List<BudgetItem>
                fragment.adapter.setData(list)
            }

            1 -> {
                fragment.binding.tvPlatform.text = it as String
            }

            2 -> {
                fragment.binding.tvPlatformTip.text = it as String
            }

            else-> {
                val result = it as BudgetResult
                fragment.binding.tvTotal.text = MoneyFormatter.format(result.totalInvest)
                fragment.binding.tvMonthly.text = "${MoneyFormatter.format(result.monthly)}/月"
                fragment.binding.tvSummaryDeposit.text = "￥${MoneyFormatter.format(result.deposit)}"
                fragment.binding.tvSummaryStock.text = "￥${MoneyFormatter.format(result.stock)}"
                fragment.binding.tvSummaryPromote.text = "￥${MoneyFormatter.format(result.promote)}"
            }
        }
    }
}
