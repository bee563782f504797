/*
 * Home screen fragment that shows schedule progress stages in a horizontal list, feeding the list
 * from ScheduleViewModel.stages and asking the view model to reload progress whenever the fragment
 * resumes.
 */
package com.vellalio.app.module

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvovik.base.base.UiCallbackDispatcher
import com.vellalio.ywxsppftg.databinding.FragmentHomeBinding
import com.vellalio.studyplan.module.schedule.ScheduleViewModel
import dagger.hilt.android.AndroidEntryPoint
import model.HomeEntry

// Home page showing the schedule progress list.
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the same view model outlives view recreation and
     * configuration changes.
     */
    val scheduleViewModel: ScheduleViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Reload the progress on every resume.
        scheduleViewModel.loadProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.rvProgress.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Reading value creates the adapter once per fragment instance; later view recreations
        // reuse that same adapter.
        binding.rvProgress.adapter = taskAdapterLazy.value
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed and
        // never touches a stale binding.
        scheduleViewModel.stages.observe(viewLifecycleOwner, ObserverFunctionAdapter(UiCallbackDispatcher(3, this)))
    }

    var currentTask: HomeEntry? = null

    val taskAdapterLazy = lazy { StageAdapter(ClickActionFunction(0, this)) }
}
