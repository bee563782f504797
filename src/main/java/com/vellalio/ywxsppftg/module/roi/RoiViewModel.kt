/*
 * Works out an ad campaign's return from five input vars and publishes the results as formatted
 * strings for data binding, plus a 0..1 profit ratio as LiveData. The values flow from clicks to
 * orders, then revenue, gross profit, profit and finally ROI. The init block calls recalculate
 * once, and it must be called again after any input changes, because assigning the vars does not
 * trigger it.
 */
package com.vellalio.ywxsppftg.module.roi

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt

class RoiViewModel(app: Application) : AndroidViewModel(app) {

    val totalSpendRange = SliderConfig(100f, 10000f, 100f)
    val cpcRange = SliderConfig(0.5f, 20f, 0.1f)
    val conversionRateRange = SliderConfig(0f, 20f, 0.1f)
    val dailyBudgetRange = SliderConfig(10f, 500f, 1f)
    val marginRange = SliderConfig(0f, 100f, 1f)

    var budget: Float = 500f
    var costPerClick: Float = 2.5f
    var conversionRate: Float = 2.5f
    var orderValue: Float = 100f
    var grossMargin: Float = 50f

    @JvmField val dailyBudgetText = ObservableField<String>("")
    @JvmField val cpcText = ObservableField<String>("")
    @JvmField val conversionRateText = ObservableField<String>("")
    @JvmField val orderValueText = ObservableField<String>("")
    @JvmField val commissionRateText = ObservableField<String>("")

    @JvmField val dailyClicksText = ObservableField<String>("")
    @JvmField val dailyOrdersText = ObservableField<String>("")
    @JvmField val dailyRevenueText = ObservableField<String>("")
    @JvmField val roiText = ObservableField<String>("")
    @JvmField val roiStatusText = ObservableField<String>("")
    @JvmField val suggestionText = ObservableField<String>("")

    val _profitRatio = MutableLiveData<Float>(0f)
    val profitRatioLive = _profitRatio

    init { recalculate() }

    fun recalculate() {
        // With the defaults, 500 / 2.5 = 200 clicks, ×2.5% = 5 orders, ×100 = 500 revenue, ×50% =
        // 250 gross profit, so profit is −250 and ROI is −50%.
        val clicks = if (costPerClick > 0f) budget / costPerClick else 0f
        val orders = clicks * (conversionRate / 100f)
        val revenue = orders * orderValue
        val grossProfit = revenue * (grossMargin / 100f)
        val profit = grossProfit - budget
        val roi = if (budget > 0f) profit / budget * 100f else 0f

        dailyBudgetText.set("￥${formatNumber(budget)}")
        cpcText.set("￥${formatNumber(costPerClick)}")
        conversionRateText.set("${formatNumber(conversionRate)}%")
        orderValueText.set("￥${formatNumber(orderValue)}")
        commissionRateText.set("${formatNumber(grossMargin)}%")

        dailyClicksText.set(formatOneDecimal(clicks))
        dailyOrdersText.set(formatOneDecimal(orders))
        dailyRevenueText.set(formatNumber(revenue))
        roiText.set(formatRoi(roi))

        val victory = roi >= 0f
        roiStatusText.set(if (victory) "盈利，可继续优化" else "亏损，急需调整")

        val roiFormatted = formatRoi(roi)
        if (!victory) {
            // This divides the budget by the gross profit per order to get the number of orders
            // needed to break even, for example 500 / (100 × 0.5) = 10 orders.
            val breakEvenClicks = if (orderValue > 0f && grossMargin > 0f) budget / (orderValue * (grossMargin / 100f)) else Float.POSITIVE_INFINITY
            // This gives the conversion rate that those orders need at the current click count,
            // for example 10 / 200 × 100 = 5%.
            val breakEvenCtr = if (orderValue > 0f && grossMargin > 0f && clicks > 0f) (breakEvenClicks / clicks * 100f) else Float.POSITIVE_INFINITY
            // A result that is infinite, NaN or not positive shows as "-". Otherwise ceil rounds a
            // fractional order up, so 9.2 becomes 10.
            val breakEvenClicksDaily = if (breakEvenClicks.isInfinite() || breakEvenClicks.isNaN() || breakEvenClicks <= 0f) "-" else ceil(breakEvenClicks).roundToInt().toString()
            // round up to one decimal, ignoring tiny float noise
            val breakEvenCtrStr = if (breakEvenCtr.isInfinite() || breakEvenCtr.isNaN() || breakEvenCtr <= 0f) "-" else formatOneDecimal(ceil(breakEvenCtr * 10f - 1e-6f) / 10f)
            suggestionText.set("当前推广处于亏损状态（ROI=${roiFormatted}%）。建议：1) 暂停低效投放；2) 优化主图详情页提升转化率；3) 调整关键词出价，聚焦高转化词。盈亏平衡所需：日订单量≥${breakEvenClicksDaily}单，转化率≥${breakEvenCtrStr}%。")
        } else {
            suggestionText.set("当前推广处于盈利状态（ROI=${roiFormatted}%）。建议：可在保持转化率与毛利水平稳定的前提下，适当提高预算或优化投放。")
        }

        // gross profit relative to budget, clamped to 0..1
        val ratio = if (budget > 0f) (grossProfit / budget).coerceIn(0f, 1f) else 0f
        // With the defaults, 250 / 500 = 0.5, and any loss above the gross profit still floors the
        // ratio at 0.
        _profitRatio.value = ratio
    }

    companion object {
        @JvmStatic
        fun formatNumber(value: Float): String {
            // Whole values print with no decimals, so 100f gives "100". Other values use %.1f, and
            // Locale.CHINA keeps '.' as the decimal separator, so 2.5f gives "2.5".
            return if (value % 1f == 0f) value.roundToInt().toString() else String.format(Locale.CHINA, "%.1f", value)
        }

        @JvmStatic
        fun formatOneDecimal(value: Float): String {
            // Rounding to one decimal first means a value such as 4.96 becomes 5.0 and prints as
            // "5" instead of "5.0".
            val rounded = (value * 10f).roundToInt() / 10f
            return if (rounded % 1f == 0f) rounded.roundToInt().toString() else String.format(Locale.CHINA, "%.1f", rounded)
        }

        @JvmStatic
        fun formatRoi(value: Float): String {
            // This is the same rounding as formatOneDecimal, and negative values keep their sign,
            // so −50f prints as "-50".
            val rounded = (value * 10f).roundToInt() / 10f
            return if (rounded % 1f == 0f) rounded.roundToInt().toString() else String.format(Locale.CHINA, "%.1f", rounded)
        }
    }
}
