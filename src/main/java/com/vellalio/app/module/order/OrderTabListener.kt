/*
 * Reacts only to a newly selected tab by storing its position in the fragment's view model and
 * then reloading orders; unselection and reselection do nothing.
 */
package com.vellalio.app.module.order

import com.google.android.material.tabs.TabLayout

class OrderTabListener(private val fragment : OrderFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val newTabIndex = tab.position
        fragment.viewModel.selectedTab.value = newTabIndex
        fragment.viewModel.loadOrders()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
