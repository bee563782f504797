/*
 * Acts as one callback shared by the profit screen's seek bars and its result observer, choosing
 * its job by the kind number given at construction. Kind 0 takes a ProfitResult and writes
 * formatted totals into the fragment's binding. Every other kind takes an Int seek position,
 * converts it through the matching range in the view model, stores it and calls refresh. That
 * emits a new result back to the kind-0 instance.
 */
package com.vellalio.ywxsppftg.module.profit

import com.vellalio.ywxsppftg.databinding.FragmentProfitBinding
import kotlin.math.roundToInt
import util.MoneyFormatter

class ProfitUpdater(
    private val owner: ProfitFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if kind 0 is handed anything other than a ProfitResult, and the
                // other branches likewise need an Int.
                val r = value as ProfitResult
                owner.binding.tvTotal.text = MoneyFormatter.format(r.monthlyNetProfitWan)
                owner.binding.tvSummaryDeposit.text =
                    "￥" + MoneyFormatter.format(r.monthlyRevenueWan)
                owner.binding.tvSummaryStock.text =
                    "￥" + MoneyFormatter.format(r.monthlyGrossProfitWan)
                owner.binding.tvSummaryPromote.text =
                    ProfitViewModel.formatValue((r.dailyOrders * 10f).roundToInt() / 10f) + "单"
            }
            1 -> {
                val p = value as Int
                val v = owner.viewModel.budgetRange.indexToValue(p)
                // refresh runs only when the mapped value differs, so positions that map to the
                // current value neither recompute nor re-emit the result.
                if (owner.viewModel.budget != v) {
                    owner.viewModel.budget = v
                    owner.viewModel.refresh()
                }
            }
            2 -> {
                val p = value as Int
                val v = owner.viewModel.cpcRange.indexToValue(p)
                if (owner.viewModel.cpc != v) {
                    owner.viewModel.cpc = v
                    owner.viewModel.refresh()
                }
            }
            3 -> {
                val p = value as Int
                val v = owner.viewModel.conversionRange.indexToValue(p)
                if (owner.viewModel.conversionRate != v) {
                    owner.viewModel.conversionRate = v
                    owner.viewModel.refresh()
                }
            }
            4 -> {
                val p = value as Int
                val v = owner.viewModel.orderValueRange.indexToValue(p)
                if (owner.viewModel.orderValue != v) {
                    owner.viewModel.orderValue = v
                    owner.viewModel.refresh()
                }
            }
            else -> {
                val p = value as Int
                val v = owner.viewModel.commissionRange.indexToValue(p)
                if (owner.viewModel.commissionRate != v) {
                    owner.viewModel.commissionRate = v
                    owner.viewModel.refresh()
                }
            }
        }
    }
}
