/*
 * Holds the schedule's study-plan progress. It loads once on construction from SharedPreferences
 * and exposes the result as LiveData, along with a flag for whether everything is completed.
 * updateSubTasks edits one stage's subtasks in place, recomputes that stage's status, resets later
 * stages if it drops out of completed, then saves and republishes a new ShopProgress. Both methods
 * use setValue, so callers must be on the main thread.
 */
package com.vellalio.studyplan.module.schedule

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import progress.DefaultStudyPlan
import com.vellalio.ywxsppftg.data.model.TaskStatus
import model.SubTask
import progress.ShopProgress
import app.support.ShopProgressStore

class ScheduleViewModel(
    val app: Application
) : AndroidViewModel(app) {
    val progress = MutableLiveData<ShopProgress>()
    val stages: LiveData<ShopProgress> = progress

    // 是否全部完成
    val finishedFlag = MutableLiveData(false)
    val allCompleted: LiveData<Boolean> = finishedFlag

    init {
        loadProgress()
    }

    /**
     * 从本地读取进度，读取或解析失败时使用默认进度
     */
    fun loadProgress() {
        // Mode 0 is MODE_PRIVATE. A missing or empty string and a parse exception both fall back
        // to DefaultStudyPlan.create().
        val progress = app
            .getSharedPreferences("shop_progress", 0)
            .getString("progress_json", null)
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // runCatching catches any exception from parsing, so stored data that cannot be
                // parsed resets to the default plan rather than crashing.
                runCatching { ShopProgressStore.parseProgress(it) }
                    .getOrElse { DefaultStudyPlan.create() }
            } ?: DefaultStudyPlan.create()

        this.progress.value = progress
        finishedFlag.value = progress.isAllCompleted()
    }

    /**
     * 更新子任务列表
     */
    fun updateSubTasks(stageId: String, subTasks: List<SubTask>) {
        // The method returns without change when nothing is loaded or when no stage matches
        // stageId.
        val currentStages = progress.value?.stages ?: return
        val stageIndex = currentStages.indexOfFirst { it.id == stageId }
        if (stageIndex < 0) return

        val targetStage = currentStages[stageIndex]
        // The status is read before the subtasks change, because refreshStatus below may overwrite
        // it.
        val wasCompleted = targetStage.status == TaskStatus.COMPLETED

        targetStage.subTasks.apply {
            clear()
            addAll(subTasks.map { it.copy() })
        }
        targetStage.refreshStatus()
        // 已完成的阶段变为未完成时，后续阶段全部重置
        if (wasCompleted && targetStage.status != TaskStatus.COMPLETED) {
            // For example, if stage 1 of 4 is no longer completed, stages 2 and 3 and all their
            // subtasks return to NOT_START.
            for (index in stageIndex + 1 until currentStages.size) {
                val item = currentStages[index]
                item.subTasks.forEach { task ->
                    task.status = TaskStatus.NOT_START
                }
                item.status = TaskStatus.NOT_START
            }
        }

        // This is the same object whose stages were just edited in place, so the save writes the
        // changed state.
        val updatedProgress = progress.value ?: return
        ShopProgressStore.saveProgress(app, updatedProgress)
        // A new wrapper around a new list is published, but it holds the same stage objects; the
        // adapter's setter then redraws every row.
        progress.value = ShopProgress(currentStages.toMutableList())
        finishedFlag.value = updatedProgress.isAllCompleted()
    }
}
