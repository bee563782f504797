/*
 * Sets up the ROI screen once its view exists by binding this fragment and its view model to the
 * layout, initializing five seek bars from view model ranges, styling the pie chart and
 * subscribing it to the profit ratio. Each seek bar gets a RoiCallback whose mode selects the
 * field it writes, and chart redraws go through a mode 0 RoiCallback.
 */
package com.vellalio.ywxsppftg.module.roi

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.vellalio.ywxsppftg.databinding.FragmentRoiBinding
import com.vellalio.app.module.ObserverFunctionAdapter
import com.vellalio.ywxsppftg.module.profit.ProgressChangeListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoiFragment : Hilt_RoiFragment<FragmentRoiBinding>() {
    /**
     * Created lazily on first access; RoiCallback reaches it through getViewModel.
     */
    private val viewModel: Lazy<RoiViewModel> = viewModels()

    fun getViewModel() = viewModel.value

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.page = this
        binding.viewModel = getViewModel()

        // Max is set before progress because SeekBar clamps progress to the current max, and the
        // listener is attached afterwards so setting the initial progress does not reach
        // RoiCallback.
        binding.seekBudget.max = getViewModel().totalSpendRange.stepCount
        binding.seekBudget.progress = getViewModel().totalSpendRange.indexOf(getViewModel().budget)
        binding.seekBudget.setOnSeekBarChangeListener(ProgressChangeListener(1, RoiCallback(this, 1)))

        binding.seekCpc.max = getViewModel().cpcRange.stepCount
        binding.seekCpc.progress = getViewModel().cpcRange.indexOf(getViewModel().costPerClick)
        binding.seekCpc.setOnSeekBarChangeListener(ProgressChangeListener(1, RoiCallback(this, 2)))

        binding.seekConversion.max = getViewModel().conversionRateRange.stepCount
        binding.seekConversion.progress = getViewModel().conversionRateRange.indexOf(getViewModel().conversionRate)
        binding.seekConversion.setOnSeekBarChangeListener(ProgressChangeListener(1, RoiCallback(this, 3)))

        binding.seekOrderValue.max = getViewModel().dailyBudgetRange.stepCount
        binding.seekOrderValue.progress = getViewModel().dailyBudgetRange.indexOf(getViewModel().orderValue)
        binding.seekOrderValue.setOnSeekBarChangeListener(ProgressChangeListener(1, RoiCallback(this, 4)))

        binding.seekCommission.max = getViewModel().marginRange.stepCount
        binding.seekCommission.progress = getViewModel().marginRange.indexOf(getViewModel().grossMargin)
        binding.seekCommission.setOnSeekBarChangeListener(ProgressChangeListener(1, RoiCallback(this, 5)))

        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.setDrawCenterText(false)
        binding.pieChart.description.isEnabled = false
        binding.pieChart.legend.isEnabled = false
        binding.pieChart.setTouchEnabled(false)
        binding.pieChart.isRotationEnabled = false
        binding.pieChart.isDrawHoleEnabled = true
        binding.pieChart.setHoleColor(Color.TRANSPARENT)
        // Hole radius is a percentage of the chart radius, so 80 leaves a thin ring, and a zero
        // transparent circle radius removes the translucent band.
        binding.pieChart.holeRadius = 80f
        binding.pieChart.transparentCircleRadius = 0f

        // Tied to viewLifecycleOwner so redraws stop once the view is destroyed.
        getViewModel().profitRatioLive.observe(viewLifecycleOwner, ObserverFunctionAdapter(RoiCallback(this, 0)))
    }
}
