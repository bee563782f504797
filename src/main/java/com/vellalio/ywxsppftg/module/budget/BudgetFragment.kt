package com.vellalio.ywxsppftg.module.budget

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvovik.base.base.BaseBindingHost
import com.vellalio.ywxsppftg.databinding.FragmentBudgetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BudgetFragment : BaseBindingHost<FragmentBudgetBinding>() {
    val viewModel by viewModels<BudgetViewModel>()
    val platformMenuOpen = ObservableBoolean(false)
    val platformItemListener = BudgetClickListener(this, 0)
    /**
     * Rows report edits through this callback; a null item is ignored, otherwise its type and
     * value go to the view model.
     */
    val adapter by lazy() {
        BudgetAdapter { _, item ->
            val budgetItem = item
            if (budgetItem != null) viewModel.updateAmount(budgetItem.type, budgetItem.value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.page = this
        binding.viewModel = viewModel

        // Shows the first platform before any selection; first() throws if platformOptions is
        // empty.
        binding.tvPlatform.text = viewModel.platformOptions.first().name
        // The selector and its arrow both toggle the same flag, so tapping either opens or closes
        // the menu.
        binding.platformSelector.setOnClickListener {
            platformMenuOpen.set(!platformMenuOpen.get())
        }
        binding.ivPlatformArrow.setOnClickListener {
            platformMenuOpen.set(!platformMenuOpen.get())
        }
        viewModel.selectedIndexMapped.observe(viewLifecycleOwner, ObserverAdapter(0, BudgetUiCallback(this, 1)))
        viewModel.tipTextExposed.observe(viewLifecycleOwner, ObserverAdapter(0, BudgetUiCallback(this, 2)))

        binding.rvBudget.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBudget.adapter = adapter
        // With no item animator, the full rebind from setData redraws rows without a change
        // animation.
        binding.rvBudget.itemAnimator = null
        // Callback code 0 hands each delivered list to the adapter.
        viewModel.budgetItemsExposed.observe(viewLifecycleOwner, ObserverAdapter(0, BudgetUiCallback(this, 0)))
        binding.etMonthly.addTextChangedListener(TextInputWatcher(this, 0))
        viewModel.summaryExposed.observe(viewLifecycleOwner, ObserverAdapter(0, BudgetUiCallback(this, 3)))
    }
}
