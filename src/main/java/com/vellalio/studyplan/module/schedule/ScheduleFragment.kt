/*
 * Shows the schedule list by giving the RecyclerView a ScheduleAdapter and handing the view model
 * to data binding. It sends stages and allCompleted to ScheduleObserver instances. A second
 * allCompleted observer opens a reward dialog when everything is completed. The rewardShown flag
 * is saved in instance state and restored before that observer is attached, so one completion
 * gives one dialog even across view recreation.
 */
package com.vellalio.studyplan.module.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellalio.app.module.ClickActionFunction
import com.vellalio.ywxsppftg.databinding.FragmentScheduleBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleFragment : Hilt_ScheduleFragment<FragmentScheduleBinding>() {

    val viewModel by viewModels<ScheduleViewModel>()
    val adapter by lazy { ScheduleAdapter(ClickActionFunction(6, this)) }
    private var rewardShown = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the observers below attach, because the redelivered true would
        // otherwise reopen the dialog after a rotation.
        savedInstanceState?.let { rewardShown = it.getBoolean("reward_shown") }

        binding.page = this
        binding.viewModel = viewModel

        binding.rvSchedule.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSchedule.adapter = adapter

        viewModel.stages.observe(viewLifecycleOwner, ScheduleObserver(this, 0))
        viewModel.allCompleted.observe(viewLifecycleOwner, ScheduleObserver(this, 1))

        // LiveData redelivers its latest value to a new observer. A stored true is therefore
        // only acted on once, even after the view is recreated.
        viewModel.allCompleted.observe(viewLifecycleOwner) { completed ->
            if (completed && !rewardShown) {
                rewardShown = true
                showRewardDialog()
            } else if (!completed) {
                // Clearing the flag on false lets the dialog appear again when all stages are
                // completed a second time.
                rewardShown = false
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read in onViewCreated.
        outState.putBoolean("reward_shown", rewardShown)
    }

    private fun showRewardDialog() {
        RewardDialogFragment().show(
            childFragmentManager,
            RewardDialogFragment.TAG
        )
    }
}
