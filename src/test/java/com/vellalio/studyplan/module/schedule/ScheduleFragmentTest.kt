/*
 * Drives the schedule page as a user would: it ticks subtasks of each stage through the sheet that
 * a row's action opens, then reads the row texts and the view model's stage statuses. There are
 * seven stages of three subtasks each. Rows are fetched again after every step, because the list
 * rebinds and reuses its item views.
 */
package com.vellalio.studyplan.module.schedule

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vellalio.app.module.HomeTiles
import com.vellalio.ywxsppftg.R
import com.vellalio.ywxsppftg.data.model.TaskStatus.NOT_START
import com.vellalio.ywxsppftg.data.model.TaskStatus.PROCESSING
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScheduleFragmentTest {

    @Test
    fun stagesUnlockInTurnRewardWhenAllDoneSetBackAndReset() {
        val page = HomeTiles.open<ScheduleFragment>("详情")
        val rows = page.binding.rvSchedule
        // Scrolls and settles first, because findViewHolderForAdapterPosition only finds rows that
        // are laid out; a row still off screen gives null, and the !! fails the test.
        fun row(i: Int): View {
            rows.scrollToPosition(i)
            HomeTiles.settle()
            return rows.findViewHolderForAdapterPosition(i)!!.itemView
        }
        // Each index in tasks clicks that child of the sheet's task list, toggling that subtask;
        // the sheet is confirmed only after all the clicks, so one call makes one saved change.
        fun tick(i: Int, vararg tasks: Int) {
            row(i).findViewById<View>(R.id.tv_action).performClick()
            HomeTiles.settle()
            val sheet = ShadowDialog.getLatestDialog()
            tasks.forEach { sheet.findViewById<ViewGroup>(R.id.ll_task_list).getChildAt(it).performClick() }
            sheet.findViewById<View>(R.id.tv_sure).performClick()
            HomeTiles.settle()
        }
        // Reads the LiveData again on each call, so it reflects the latest step.
        val statuses = { page.viewModel.stages.value!!.stages.map { it.status } }

        assertFalse(row(1).findViewById<View>(R.id.ll_unlocked).visibility == View.VISIBLE)
        tick(0, 0)
        assertEquals("1/3 子任务完成", row(0).findViewById<TextView>(R.id.tv_progress).text.toString())
        assertEquals("继续学习", row(0).findViewById<TextView>(R.id.tv_action).text.toString())
        tick(0, 1, 2)
        assertEquals("已完成", row(0).findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.ll_unlocked).visibility)
        // Each later stage unlocks once the one before it is done, so ticking all three subtasks
        // of stages 1 to 6 in order finishes all seven stages and brings up the reward dialog.
        for (i in 1..6) tick(i, 0, 1, 2)
        assertNotNull(page.childFragmentManager.findFragmentByTag(RewardDialogFragment.TAG))

        // unticking a finished stage unfinishes every later one
        tick(0, 0)
        assertEquals(listOf(PROCESSING) + List(6) { NOT_START }, statuses())

        HomeTiles.find(page.binding.root, "完成")!!.performClick()
        assertEquals("恭喜，全部学习已完成！", ShadowToast.getTextOfLatestToast())
        // Reset sets all seven stages back to NOT_START; the settle lets that change reach the
        // view model before statuses() reads it.
        HomeTiles.find(page.binding.root, "重置")!!.performClick()
        HomeTiles.settle()
        assertEquals("进度已重置", ShadowToast.getTextOfLatestToast())
        assertEquals(List(7) { NOT_START }, statuses())
    }
}
