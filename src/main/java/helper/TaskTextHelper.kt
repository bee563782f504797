/*
 * Picks the home button label from a stage's status.
 */
package helper

import com.vellalio.ywxsppftg.data.model.TaskStatus
import model.HomeEntry

/**
 * 首页当前阶段按钮的文字
 */
object TaskTextHelper {
    /**
     * Any other status, including in progress, gives the continue label.
     */
    fun actionText(task: HomeEntry): String = when (task.status) {
        TaskStatus.NOT_START -> "开始学习"
        TaskStatus.COMPLETED -> "查看详情"
        else -> "继续学习"
    }
}
