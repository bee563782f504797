/*
 * Handles two kinds of click, chosen by the constructor: passing a stage row click to the
 * adapter's onActionClick callback, or flipping a sub task between COMPLETED and NOT_START and
 * redrawing its row. The constructor sets mode, and onClick casts target and payload back to the
 * types that mode implies, so each pair must stay matched.
 */
package com.vellalio.studyplan.module.schedule

import android.view.View
import com.vellalio.ywxsppftg.data.model.TaskStatus
import com.vellalio.ywxsppftg.databinding.ItemSubTaskBinding
import model.HomeEntry
import model.SubTask

class ScheduleClickHandler : View.OnClickListener {

    // 0: stage item click, 1: sub task status toggle
    val mode: Int
    val target: Any
    val payload: Any
    val position: Int

    constructor(adapter: ScheduleAdapter, stage: HomeEntry, position: Int) {
        mode = 0
        target = adapter
        payload = stage
        this.position = position
    }

    constructor(subTasks: List<*>, position: Int, binding: ItemSubTaskBinding) {
        mode = 1
        target = subTasks
        this.position = position
        payload = binding
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (target as ScheduleAdapter).onActionClick.invoke(payload as HomeEntry, position)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val subTasks = target as List<SubTask>
                val subTask = subTasks[position]
                // Any status other than COMPLETED becomes COMPLETED, so NOT_START goes to
                // COMPLETED, and COMPLETED goes back to NOT_START.
                subTask.status = if (subTask.status == TaskStatus.COMPLETED) TaskStatus.NOT_START else TaskStatus.COMPLETED
                // The list item was changed in place, so the row is rebound from the same list and
                // position to show the new status.
                com.vellalio.studyplan.module.schedule.SubTaskSheet.bindRow(subTasks, position, payload as ItemSubTaskBinding)
            }
        }
    }
}
