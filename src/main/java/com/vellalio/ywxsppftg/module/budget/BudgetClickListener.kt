/*
 * Handles taps on list items for several screens, choosing the action by the type number given at
 * construction. Each type expects one owner fragment class and one item class and casts both. A
 * listener must therefore be built with the pair its type needs, or a tap throws
 * ClassCastException.
 */
package com.vellalio.ywxsppftg.module.budget

import android.view.View
import com.valvovik.base.base.BaseBindingHost
import com.valvovik.base.base.GoodsClickListener
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.ywxsppftg.data.db.entity.FootprintGoods
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord
import com.vellalio.app.module.order.OrderFragment
import com.vellalio.app.module.search.SearchFragment
import com.vellalio.mall.module.shop.ShopFragment
import app.ids.DeviceIdProvider

class BudgetClickListener(
    private val owner: BaseBindingHost<*>,
    private val type: Int
) : GoodsClickListener {
    override fun onItemClick(root: View, v: View, item: Any?) {
        // Type 0 picks a platform, 1 opens a footprint's goods, 2 reruns a saved search, and any
        // other value opens goods from a shop.
        when (type) {
            0 -> {
                val option = item as PlatformOptionUi
                val fragment = owner as BudgetFragment
                // The view model is told first, then the label and the menu flag are set at once
                // rather than through its observers.
                fragment.viewModel.selectPlatform(option.index)
                fragment.binding.tvPlatform.text = option.name
                fragment.platformMenuOpen.set(false)
            }
            1->{
                val item = item as FootprintGoods
                DeviceIdProvider.openGoodsDetail(owner as OrderFragment, item.goods, item.source)
            }
            2->{
                val record = item as SearchKeywordRecord
                val fragment = owner as SearchFragment
                // Puts the keyword into the search view model's result, then starts the search.
                fragment.viewModel.result.value = record.keyword
                SearchFragment.performSearch(fragment)
            }
            else->{
                val goods = item as Goods
                val fragment = owner as ShopFragment
                // The shop's source value must be a non-null String here, or the !! or the cast
                // throws.
                DeviceIdProvider.openGoodsDetail(fragment, goods, fragment.viewModel.source.value!! as String)
            }
        }
    }
}
