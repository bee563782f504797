/*
 * Shows a list of countdown activities. The view model's activities LiveData reaches the adapter
 * through an observer, and deleting a row writes a filtered list back to mutableActivities. While
 * the fragment is resumed, a coroutine rebinds every row once a second so the remaining times
 * update; onPause cancels that coroutine.
 */
package com.vellalio.ywxsppftg.module.act

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellalio.app.module.ObserverFunctionAdapter
import com.vellalio.ywxsppftg.databinding.FragmentActivityBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ActivityFragment : Hilt_ActivityFragment<FragmentActivityBinding>() {

    val viewModel by viewModels<ActivityViewModel>()
    /**
     * Built lazily on first access, so one adapter serves the fragment and its delete callback
     * writes to this fragment's view model.
     */
    private val adapter by lazy { ActivityListAdapter(::deleteActivity) }
    /**
     * Holds the ticking loop while resumed and is null after onPause, so onResume starts at most
     * one loop.
     */
    private var refreshJob: Job? = null

    override fun onPause() {
        super.onPause()
        refreshJob?.cancel()
        // Clearing the reference lets the next onResume start a fresh loop.
        refreshJob = null
    }

    override fun onResume() {
        super.onResume()
        if (refreshJob?.isActive != true) {
            // Rebinds the list every second so the countdowns keep ticking.
            refreshJob = viewLifecycleOwner.lifecycleScope.launch {
                while (isActive) {
                    adapter.notifyDataSetChanged()
                    delay(1000)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.rvActivityList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvActivityList.adapter = adapter
        // Changes to activities reach the adapter only through this observer, which is tied to the
        // view lifecycle.
        viewModel.activities.observe(viewLifecycleOwner, ObserverFunctionAdapter(ActivityEventHandler(adapter)))
    }

    private fun deleteActivity(item: ActivityItem) {
        // Removes every entry whose id matches the tapped item's id. A null list is treated as
        // empty, so the stored value is never null after a delete.
        viewModel.mutableActivities.value = viewModel.mutableActivities
            .value
            .orEmpty()
            .filterNot { it.id == item.id }
    }
}
