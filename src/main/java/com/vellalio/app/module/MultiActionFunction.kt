/*
 * Single function class that picks a callback by its integer action code: updating subtasks
 * through the home or schedule view model, saving a search task, opening a login activity from the
 * user header, or wiring ad callbacks for a lifecycle owner. Callers must pass target, argument
 * and the invoked parameter in the types each branch casts to, or a ClassCastException is thrown.
 */
package com.vellalio.app.module

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hfarl.widget.view.MineUserLayout
import com.valvovik.base.base.BaseConfig
import com.valvovik.base.util.LifecycleActivityUtils
import com.valvovik.base.util.SessionHelper
import com.vellalio.studyplan.module.schedule.ScheduleFragment
import com.vellalio.app.module.search.SearchFragment
import com.vellalio.app.module.search.saveAndExitTask
import com.vellalio.ywxsppftg.data.bean.Tracking
import model.HomeEntry
import model.SubTask

/** Callback shared by several call sites; [action] selects the behaviour,
 *  [target] and [argument] hold the captured values. */
class MultiActionFunction(
    private val action: Int,
    private val target: Any?,
    private val argument: Any?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // The generic List type is erased, so this cast checks only that p1 is a List, not
                // its element types.
                val subTasks = p1 as List<SubTask>
                val homeFragment = target as HomeFragment
                homeFragment.scheduleViewModel.updateSubTasks((argument as HomeEntry).id, subTasks)
            }
            1 -> {
                val subTasks = p1 as List<SubTask>
                val scheduleFragment = target as ScheduleFragment
                scheduleFragment.viewModel.updateSubTasks((argument as HomeEntry).id, subTasks)
            }
            2 -> {
                p1 as Boolean
                val searchFragment = target as SearchFragment
                // launchWhenCreated runs the save only while the fragment lifecycle is at least
                // CREATED and suspends it otherwise.
                searchFragment.lifecycleScope.launchWhenCreated {
                    searchFragment.saveAndExitTask(argument as Tracking)
                }
            }
            3 -> {
                p1 as View
                val targetView = target as MineUserLayout
                // Acts only for logged-out users; a click while logged in does nothing.
                if (!SessionHelper.isLoggedIn()) {
                    // Null when the view is not attached under a lifecycle owner, in which case no
                    // activity is started.
                    val lifecycleOwner = ViewTreeLifecycleOwner.get(targetView)
                    if (lifecycleOwner != null) {
                        val intent = Intent().setComponent(
                            ComponentName(argument as Context, targetView.targetActivityName)
                        )
                        LifecycleActivityUtils.startActivity(lifecycleOwner, intent, null)
                    }
                }
            }
            else -> {
                // Any action code other than 0 to 3 lands here. Both maps are keyed by the owner's
                // exact runtime class, so a subclass not listed as a key gets no ad setup, and a
                // class present in both maps is first registered and then bound.
                val lifecycleOwner = p1 as LifecycleOwner
                val posMap = target as Map<Class<*>, String>
                posMap[lifecycleOwner.javaClass]?.let {
                    BaseConfig.application.adCallbacks().register(lifecycleOwner, it)
                }
                val negMap = argument as Map<Class<*>, String>
                negMap[lifecycleOwner.javaClass]?.let {
                    BaseConfig.application.adCallbacks().bind(lifecycleOwner, it, null)
                }
            }
        }
    }
}
