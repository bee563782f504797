/*
 * Sets up a screen of five seek bars that drive a profit estimate. Each bar is sized and
 * positioned from a range in ProfitViewModel. Its changes go through a ProfitUpdater with its own
 * kind number, which writes the mapped value back and recomputes. The new ProfitResult comes back
 * through the view model's result LiveData to a kind-0 ProfitUpdater that fills the summary texts.
 */
package com.vellalio.ywxsppftg.module.profit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.vellalio.ywxsppftg.databinding.FragmentProfitBinding
import com.vellalio.app.module.ObserverFunctionAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfitFragment : Hilt_ProfitFragment<FragmentProfitBinding>() {
    val viewModel by viewModels<ProfitViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel

        // init seekbars with current values
        binding.seekBudget.max = viewModel.budgetRange.stepCount()
        // max is assigned before progress because a SeekBar clamps progress to its current max, so
        // a position past the default maximum would be cut off.
        binding.seekBudget.progress = viewModel.budgetRange.valueToIndex(viewModel.budget)
        // The listener is attached only after the initial progress is set, so that assignment
        // happens before any listener exists.
        binding.seekBudget.setOnSeekBarChangeListener(
            ProgressChangeListener(0, ProfitUpdater(this, 1))
        )

        binding.seekCpc.max = viewModel.cpcRange.stepCount()
        binding.seekCpc.progress = viewModel.cpcRange.valueToIndex(viewModel.cpc)
        binding.seekCpc.setOnSeekBarChangeListener(
            ProgressChangeListener(0, ProfitUpdater(this, 2))
        )

        binding.seekConversion.max = viewModel.conversionRange.stepCount()
        binding.seekConversion.progress = viewModel.conversionRange.valueToIndex(viewModel.conversionRate)
        binding.seekConversion.setOnSeekBarChangeListener(
            ProgressChangeListener(0, ProfitUpdater(this, 3))
        )

        binding.seekOrderValue.max = viewModel.orderValueRange.stepCount()
        binding.seekOrderValue.progress = viewModel.orderValueRange.valueToIndex(viewModel.orderValue)
        binding.seekOrderValue.setOnSeekBarChangeListener(
            ProgressChangeListener(0, ProfitUpdater(this, 4))
        )

        binding.seekCommission.max = viewModel.commissionRange.stepCount()
        binding.seekCommission.progress = viewModel.commissionRange.valueToIndex(viewModel.commissionRate)
        binding.seekCommission.setOnSeekBarChangeListener(
            ProgressChangeListener(0, ProfitUpdater(this, 5))
        )

        // LiveData hands an observer its latest value once the view lifecycle is active, and the
        // view model's init already computed one, so the summary shows the defaults at once.
        viewModel.result.observe(viewLifecycleOwner, ObserverFunctionAdapter(ProfitUpdater(this, 0)))
    }
}
