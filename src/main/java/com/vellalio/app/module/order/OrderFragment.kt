/*
 * Shows orders under tabs together with a footprint list, and loads orders when the view is
 * created. Orders are loaded again on each resume unless a load is already running. Tab changes go
 * to OrderTabListener, and footprint updates reach the fragment through a UiCallbackDispatcher.
 */
package com.vellalio.app.module.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valvovik.base.base.UiCallbackDispatcher
import com.vellalio.app.module.ObserverFunctionAdapter
import com.vellalio.ywxsppftg.databinding.FragmentOrderBinding
import com.vellalio.ywxsppftg.module.budget.BudgetClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment<FragmentOrderBinding>() {

    val viewModel: GoodsOrderViewModel by viewModels()
    /**
     * The lazy wrapper delays reading budgetHandler until the first .value call in onViewCreated.
     * Initializers run in declaration order, so an eager read here would see budgetHandler before
     * it is assigned.
     */
    val footprintAdapterLazy = lazy { TimeFootprintAdapter(budgetHandler) }
    val budgetHandler = BudgetClickListener(this, 1)

    override fun onResume() {
        super.onResume()
        // A null loading value counts as not loading. Because of this check, the resume that
        // follows the first view creation can still trigger a second load.
        if (viewModel.loading.value != true) {
            viewModel.loadOrders()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rvFootprints.adapter = footprintAdapterLazy.value
        viewModel.footprints.observe(viewLifecycleOwner, ObserverFunctionAdapter(UiCallbackDispatcher(5, this)))
        binding.tabLayout.addOnTabSelectedListener(OrderTabListener(this))
        // selectedTabPosition is -1 when no tab is selected, and this clamps it to the first tab.
        viewModel.selectedTab.value = binding.tabLayout.selectedTabPosition.coerceAtLeast(0)
        viewModel.loadOrders()
    }
}
