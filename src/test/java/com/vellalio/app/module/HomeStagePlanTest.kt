/*
 * Checks the Home stage plan. Ticking two sub-tasks of the first stage in its sheet and confirming
 * updates the percent and action texts, and a new ScheduleViewModel reads both ticks back, so they
 * were stored and not only held by the fragment.
 */
package com.vellalio.app.module

import android.view.ViewGroup
import com.vellalio.studyplan.module.schedule.ScheduleViewModel
import com.vellalio.ywxsppftg.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeStagePlanTest {

    @Test
    fun tickingSubTasksOfTheCurrentStageSavesThemAndUpdatesTheProgress() {
        // single fails if the main activity holds no HomeFragment or more than one.
        val home = HomeTiles.main().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val rows = home.binding.rvProgress
        assertEquals("0%", home.binding.tvPercent.text.toString())
        assertEquals("开始学习", home.binding.tvAction.text.toString())

        // The first row opens that stage's sub-task sheet as a dialog.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        HomeTiles.settle()
        val sheet = ShadowDialog.getLatestDialog()
        val tasks = sheet.findViewById<ViewGroup>(R.id.ll_task_list)
        assertEquals(3, tasks.childCount)
        // Children 0 and 2 are ticked and the middle one is left, so two of the three are done.
        tasks.getChildAt(0).performClick()
        tasks.getChildAt(2).performClick()
        sheet.findViewById<android.view.View>(R.id.tv_sure).performClick()
        HomeTiles.settle()

        // 7 stages x 3 sub-tasks = 21; 2 of 21 = 9.5 % shown as 9 %
        assertEquals("9%", home.binding.tvPercent.text.toString())
        assertEquals("继续学习", home.binding.tvAction.text.toString())
        val saved = ScheduleViewModel(RuntimeEnvironment.getApplication()).stages.value!!.stages[0]
        assertEquals(2, saved.completedCount())
    }
}
