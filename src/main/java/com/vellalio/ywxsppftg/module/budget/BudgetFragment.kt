/*
 * Hosts the budget screen: a platform picker, a list of budget rows with seek bars, a monthly
 * amount input and a summary. LiveData values from the view model reach the views through
 * ObserverAdapter and BudgetUiCallback, whose type number picks the view to update. This same
 * fragment is passed to the click listener and to the rows' callback so they can reach its view
 * model and binding. All view wiring happens in onViewCreated, once binding exists.
 */
package com.vellalio.ywxsppftg.module.budget

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellalio.app.module.ClickActionFunction
import com.vellalio.ywxsppftg.databinding.FragmentBudgetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BudgetFragment : Hilt_BudgetFragment<FragmentBudgetBinding>() {
    val viewModel by viewModels<BudgetViewModel>()
    /**
     * Both the selector and its arrow toggle this flag, and BudgetClickListener clears it after a
     * platform is chosen.
     */
    val platformMenuOpen = ObservableBoolean(false)
    /**
     * Type 0 makes each tap select a platform and update tvPlatform.
     */
    val platformItemListener = BudgetClickListener(this, 0)
    /**
     * Rows report edits through this callback with the item's type and new value.
     */
    val adapter by lazy() {
        BudgetAdapter(ClickActionFunction(2, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout access to this fragment's fields and to the view model.
        binding.page = this
        binding.viewModel = viewModel

        // Shows the first platform before any selection; first() throws if items is
        // empty.
        binding.tvPlatform.text = viewModel.items.first().label
        binding.platformSelector.setOnClickListener {
            platformMenuOpen.set(!platformMenuOpen.get())
        }
        binding.ivPlatformArrow.setOnClickListener {
            platformMenuOpen.set(!platformMenuOpen.get())
        }
        // The callback types are 1 for the platform label, 2 for the platform tip, 0 to load the
        // budget rows and 3 to fill the totals.
        viewModel.selectedIndexMapped.observe(viewLifecycleOwner, ObserverAdapter(0, BudgetUiCallback(this, 1)))
        viewModel.tipTextExposed.observe(viewLifecycleOwner, ObserverAdapter(0, BudgetUiCallback(this, 2)))

        binding.rvBudget.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBudget.adapter = adapter
        // With no item animator, rows redrawn by notifyDataSetChanged change without animation.
        binding.rvBudget.itemAnimator = null
        viewModel.budgetItemsExposed.observe(viewLifecycleOwner, ObserverAdapter(0, BudgetUiCallback(this, 0)))
        binding.etMonthly.addTextChangedListener(TextInputWatcher(this, 0))
        viewModel.summaryExposed.observe(viewLifecycleOwner, ObserverAdapter(0, BudgetUiCallback(this, 3)))
    }
}
