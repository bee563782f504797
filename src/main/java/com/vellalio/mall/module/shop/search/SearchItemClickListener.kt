/*
 * Routes clicks from search lists by kind. With kind 0 the item is a Goods: its collect button
 * toggles its saved state, and any other view opens its details. Any other kind treats the item as
 * a history keyword, which is deleted in edit mode and otherwise searched again.
 */
package com.vellalio.mall.module.shop.search

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valvovik.base.base.GoodsClickListener
import com.vellalio.ywxsppftg.data.bean.Goods
import app.ids.DeviceIdProvider
import kotlinx.coroutines.launch
import app.res.ViewIds

class SearchItemClickListener(private val activity: SearchActivity, private val kind: Int) : GoodsClickListener {
    override fun onItemClick(root: View, v: View, item: Any?) {
        when (kind) {
            0 -> {
                // A cast that fails throws ClassCastException, so kind must match the adapter's
                // item type.
                val goods = item as Goods
                if (v.id == ViewIds.item_collect) {
                    activity.lifecycleScope.launch {
                        // Runs in lifecycleScope, so the suspending DAO call is cancelled when the
                        // activity is destroyed.
                        activity.collectViewModel.collectGoodsDao.collectOrDelete(activity.searchViewModel.source.value!!, goods)
                    }
                } else {
                    DeviceIdProvider.openGoodsDetail(activity, goods, activity.searchViewModel.source.value!!)
                }
            }

            else -> {
                val keyword = item as String
                activity.lifecycleScope.launch {
                    // editMode is read when the coroutine runs, not when the click happens.
                    if (activity.searchViewModel.editMode.value!!) {
                        activity.searchViewModel.historyDao.deleteHistory(keyword)
                    } else {
                        activity.searchViewModel.inputKeyword.value = keyword
                        activity.startSearch()
                    }
                }
            }
        }
    }
}
