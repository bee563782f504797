package model

import com.vellalio.ywxsppftg.data.model.TaskStatus

/**
 * 阶段中的一个子任务
 */
data class SubTask(
    val title: String,
    var status: TaskStatus = TaskStatus.NOT_START
)
