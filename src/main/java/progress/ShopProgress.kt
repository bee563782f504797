/*
 * Answers plan-wide questions from each stage's stored status, so the answers reflect the last
 * refreshStatus calls.
 */
package progress

import com.vellalio.ywxsppftg.data.model.TaskStatus
import model.HomeEntry

/**
 * 开店学习计划的全部阶段，按顺序排列
 */
class ShopProgress(val stages: MutableList<HomeEntry>) {

    /**
     * An empty plan is never complete.
     */
    fun isAllCompleted(): Boolean = stages.isNotEmpty() && stages.all { it.status == TaskStatus.COMPLETED }

    /**
     * 当前阶段是第一个未完成的阶段；全部完成时为最后一个
     */
    fun isCurrentStage(position: Int): Boolean {
        // This is -1 when every stage is completed, and then the last stage is current; with
        // stages done, done, open, current is 2.
        val current = stages.indexOfFirst { it.status != TaskStatus.COMPLETED }
        return position == if (current < 0) stages.lastIndex else current
    }

    /**
     * 前面的阶段全部完成后才解锁
     */
    fun isUnlocked(position: Int): Boolean = stages.take(position).all { it.status == TaskStatus.COMPLETED }
}
