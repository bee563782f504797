/*
 * Backs the startup budget sheet with platform choices, adjustable budget items and a computed
 * cost summary. selectPlatform is the main entry: it marks one option selected, shows its tip,
 * copies its deposit into the DEPOSIT item, republishes the item list and then calls
 * updateSummary. updateSummary reads the item values and depositLiveData and publishes a
 * BudgetResult. The init block runs selectPlatform(0), so a summary exists before any screen
 * observes it.
 */
package com.vellalio.ywxsppftg.module.budget

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.valvovik.base.base.UiCallbackDispatcher
import app.res.DrawableIds

// 启动预算表VM
class BudgetViewModel(app: Application) : AndroidViewModel(app), BudgetOptions {

    /**
     * The list order sets the indices used by platformOptionUis and selectPlatform. Each deposit
     * figure matches the amount in its tip, such as 0.1 for "0.1万".
     */
    override val items = listOf(
        PlatformOption("拼多多(个人店)", 0f, "个人店无需保证金，门槛最低，适合新手起步"),
        PlatformOption("拼多多企业店", 0.1f, "企业店保证金0.1万，冻结资金，关店可退"),
        PlatformOption("淘宝C店", 2f, "淘宝C店保证金2万，冻结资金，关店可退"),
        PlatformOption("天猫入驻", 0.2f, "天猫入驻保证金0.2万，冻结资金，关店可退"),
        PlatformOption("抖音小店", 0.5f, "抖音小店保证金0.5万，冻结资金，关店可退")
    )
    /**
     * Builds one UI entry per option, with index equal to its list position. Only index 0 starts
     * selected, which matches the initial value of selectedIndex.
     */
    val platformOptionUis = items.mapIndexedTo(ArrayList()) { index, option ->
        PlatformOptionUi(
            index,
            option.label,
            option.deposit,
            option.tip,
            ObservableBoolean(index == 0)
        )
    }

    /**
     * Each item's min and max later bound the deposit that selectPlatform writes in. The items are
     * mutable objects shared with every list published below.
     */
    val budgetItems = mutableListOf(
        BudgetItem(
            BudgetItemType.DEPOSIT,
            "平台保证金",
            "冻结资金，关店可退。可根据实际情况调整，默认按所选平台标准",
            DrawableIds.icon_budget_2,
            0f,
            50f,
            value = 0f
        ),
        BudgetItem(
            BudgetItemType.STOCK,
            "备货金额",
            "首批进货的货款成本，建议首批少量测试(1-3万)根据销量补货",
            DrawableIds.icon_budget_3,
            0.5f,
            50f,
            value = 2f
        ),
        BudgetItem(
            BudgetItemType.PROMOTE,
            "首批推广预算",
            "直通车、钻石展位等付费推广费用，初期建议占销售额10-15%",
            DrawableIds.icon_budget_4,
            0f,
            30f,
            value = 2f
        ),
        BudgetItem(
            BudgetItemType.DESIGN,
            "店铺装修/设计",
            "含首页设计、详情页制作、主图处理等，新手可用模板(免费)起步",
            DrawableIds.icon_budget_5,
            0f,
            10f,
            value = 2f
        )
    )

    /**
     * toList makes a new list holding the same item objects. The LiveData therefore changes only
     * when a fresh list is assigned, as selectPlatform does.
     */
    val budgetItemsLiveData = MutableLiveData(budgetItems.toList())
    val budgetItemsExposed: LiveData<List<BudgetItem>>
        get() = budgetItemsLiveData

    val selectedIndex = MutableLiveData(0)
    /**
     * Recomputed through UiCallbackDispatcher(4, this) whenever selectedIndex changes.
     */
    val selectedIndexMapped = Transformations.map(selectedIndex, UiCallbackDispatcher(4, this))

    val tipText = MutableLiveData(items[0].tip)
    val tipTextExposed: LiveData<String>
        get() = tipText

    /**
     * The starting value 0.5 is also the fallback that updateSummary uses when the value is null.
     */
    val depositLiveData = MutableLiveData(0.5f)

    val summaryLiveData = MutableLiveData<BudgetResult>()
    val summaryExposed: LiveData<BudgetResult>
        get() = summaryLiveData

    /**
     * This block runs after the property initializers above, so all lists and LiveData already
     * exist. The first option's deposit of 0 lands in the DEPOSIT item.
     */
    init {
        selectPlatform(0)
    }

    companion object {
        // 找不到对应类型时返回0f
        fun getItemValue(list: List<BudgetItem>, type: BudgetItemType): Float {
            // When several items share a type, the first one in the list wins.
            val item = list.find { it.type == type }
            return item?.value ?: 0f
        }
    }

    fun updateSummary() {
        val deposit = getItemValue(budgetItems, BudgetItemType.DEPOSIT)
        val stock = getItemValue(budgetItems, BudgetItemType.STOCK)
        val promote = getItemValue(budgetItems, BudgetItemType.PROMOTE)
        val design = getItemValue(budgetItems, BudgetItemType.DESIGN)
        // The value read here is the one TextInputWatcher writes for kind 0.
        val rent = depositLiveData.value ?: 0.5f
        // 6倍月度值加各项预算
        val subtotal = 6 * rent + (deposit + stock + promote + design)
        // The first amount is 30% of the subtotal, and the total is the subtotal times 1.3. With
        // the starting values 0, 2, 2, 2 and 0.5, the subtotal is 3 + 6 = 9, first is 2.7 and
        // total is 11.7.
        val first = subtotal * 0.3f
        val total = subtotal + first
        summaryLiveData.value = BudgetResult(deposit, stock, promote, design, rent, first, total)
    }

    fun selectPlatform(index: Int) {
        // An index outside items changes nothing.
        val platform = items.getOrNull(index) ?: return

        // Every entry is set, so only the chosen index ends up true.
        platformOptionUis.forEach {
            it.isSelect.set(it.index == index)
        }

        selectedIndex.value = index
        tipText.value = platform.tip

        // Without a DEPOSIT item, the selection and tip still change but the list and summary are
        // not republished.
        val depositItem = budgetItems.find { it.type == BudgetItemType.DEPOSIT } ?: return
        // The value is clamped to the item's range, 0 to 50 for the deposit. This overwrites any
        // deposit value set earlier.
        depositItem.value = platform.deposit.coerceIn(depositItem.min, depositItem.max)

        // A new list instance is assigned so that observers receive a changed value.
        budgetItemsLiveData.value = budgetItems.toList()

        updateSummary()
    }
}
