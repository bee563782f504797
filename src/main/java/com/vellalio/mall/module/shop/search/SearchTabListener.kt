/*
 * Reacts only to tab selection. It stores the tab's tag as the search source and restarts the
 * search; reselection and unselection do nothing.
 */
package com.vellalio.mall.module.shop.search

import com.google.android.material.tabs.TabLayout

class SearchTabListener(private val activity: SearchActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.searchViewModel.source.value = "${tab.tag}"
        activity.startSearch()
    }
}
