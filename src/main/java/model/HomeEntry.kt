/*
 * A plan stage whose status is a stored field; it changes only when refreshStatus recomputes it or
 * a caller sets it.
 */
package model

import com.vellalio.ywxsppftg.data.model.TaskStatus

/**
 * 学习计划中的一个阶段；status 由子任务的完成情况得出
 */
data class HomeEntry(
    val id: String,
    val title: String,
    val brief: String,
    var status: TaskStatus = TaskStatus.NOT_START,
    val subTasks: MutableList<SubTask> = mutableListOf()
) {
    fun completedCount(): Int = subTasks.count { it.status == TaskStatus.COMPLETED }

    /**
     * 全部完成为已完成，部分完成为进行中，否则为未开始
     */
    fun refreshStatus() {
        val completed = completedCount()
        status = when {
            // The non-empty check keeps a stage with no sub-tasks unstarted, since 0 of 0 would
            // otherwise count as complete.
            subTasks.isNotEmpty() && completed == subTasks.size -> TaskStatus.COMPLETED
            // For example, 1 of 3 done gives PROCESSING.
            completed > 0 -> TaskStatus.PROCESSING
            else -> TaskStatus.NOT_START
        }
    }
}
