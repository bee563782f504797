/*
 * Holds the five adjustable inputs of a monthly profit estimate together with their slider ranges,
 * and recomputes everything in refresh. It first builds display strings for the inputs, then a
 * ProfitResult published through result and profitText. Callers change a var and must call refresh
 * themselves for the change to show. init does one pass so result has a value from creation.
 */
package com.vellalio.ywxsppftg.module.profit

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import util.MoneyFormatter

@HiltViewModel
class ProfitViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {
    companion object {
        fun formatValue(v: Float): String {
            // v % 1f == 0f picks whole numbers, so 5.0 shows as 5 while 2.5 shows as 2.5. The
            // fixed locale keeps the decimal separator independent of the device setting.
            return if (v % 1f == 0f) v.toInt().toString() else "%.1f".format(Locale.CHINA, v)
        }
    }

    // 固定参数
    private val takeRate = 0.50f
    private val platformFeeRate = 0.05f // 平台服务费占销售额 5%

    // 可调参数范围
    val budgetRange = SliderConfig(100f, 10000f, 100f)
    val cpcRange = SliderConfig(0.5f, 20f, 0.1f)
    val conversionRange = SliderConfig(0.5f, 20f, 0.1f)
    val orderValueRange = SliderConfig(10f, 500f, 1f)
    val commissionRange = SliderConfig(0f, 20f, 0.1f)

    // 当前参数值
    var budget: Float = 1000f
    var cpc: Float = 1.0f
    var conversionRate: Float = 3.0f
    var orderValue: Float = 80f
    var commissionRate: Float = 5.0f

    // 显示文本
    @JvmField val budgetText = ObservableField<String>("")
    @JvmField val cpcText = ObservableField<String>("")
    @JvmField val conversionText = ObservableField<String>("")
    @JvmField val orderValueText = ObservableField<String>("")
    @JvmField val commissionText = ObservableField<String>("")
    @JvmField val profitText = ObservableField<String>("")

    private val _result = MutableLiveData<ProfitResult>()
    val result: LiveData<ProfitResult> = _result

    init {
        refresh()
    }

    fun refresh() {
        budgetText.set("￥" + formatValue(budget))
        cpcText.set("￥" + formatValue(cpc))
        conversionText.set(formatValue(conversionRate) + "%")
        orderValueText.set("￥" + formatValue(orderValue))
        commissionText.set(formatValue(commissionRate) + "%")

        // A cpc of zero or below yields zero clicks instead of a division by zero.
        val dailyClicks = if (cpc <= 0f) 0f else budget / cpc
        val cvrRate = conversionRate / 100f
        val commRate = commissionRate / 100f
        val dailyOrders = dailyClicks * cvrRate
        // With the defaults, 1000 / 1.0 gives 1000 clicks, times 0.03 gives 30 orders, and 80 × 30
        // × 30 / 10000 gives 7.2. Gross is then 3.6, and net is 3.6 − 0.36 − 0.36 = 2.88.
        val monthlyRevenueWan = orderValue * dailyOrders * 30f / 10000f
        val monthlyGrossProfitWan = takeRate * monthlyRevenueWan
        val monthlyNetProfitWan =
            monthlyGrossProfitWan - commRate * monthlyRevenueWan - platformFeeRate * monthlyRevenueWan
        val res = ProfitResult(
            dailyOrders,
            monthlyRevenueWan,
            monthlyGrossProfitWan,
            monthlyNetProfitWan
        )
        // Assigning value directly requires the main thread, so refresh must be called from it.
        _result.value = res
        profitText.set(MoneyFormatter.format(res.monthlyNetProfitWan))
    }
}
