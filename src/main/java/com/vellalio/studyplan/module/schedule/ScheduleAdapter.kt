/*
 * Binds each stage of a ShopProgress to one item_schedule row and picks the full card or the
 * locked row by asking stageList.isUnlocked(position). Assigning stageList replaces the whole list
 * and redraws every row, so getItemCount and each bind read the latest value. Each holder is built
 * with this adapter and its binding, and bind casts back to ScheduleViewHolder, so only holders
 * created here may reach it. On unlocked rows the action button gets a ScheduleClickHandler that
 * carries the adapter, the stage and its position.
 */
package com.vellalio.studyplan.module.schedule

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vellalio.ywxsppftg.data.model.TaskStatus
import com.vellalio.ywxsppftg.databinding.ItemScheduleBinding
import com.vellalio.app.module.ClickActionFunction
import progress.ShopProgress
import app.res.DrawableIds

/**
 * 日程阶段列表Adapter
 *
 * - 已解锁阶段显示完整卡片
 * - 未解锁阶段只显示锁定进度
 */
class ScheduleAdapter(
    val onActionClick: ClickActionFunction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any assignment, even of the same object, triggers a full redraw because item positions and
     * lock states may all change together.
     */
    var stageList: ShopProgress = ShopProgress(ArrayList())
        @SuppressLint("NotifyDataSetChanged")
        set(model) {
            field = model
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemScheduleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ScheduleViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount(): Int = stageList.stages.size
    private fun RecyclerView.ViewHolder.bind(position: Int) {
        // The cast throws if a holder not created by onCreateViewHolder is ever bound here.
        val holder = this as ScheduleViewHolder
        val subTask = stageList.stages[position]
        val unlocked = stageList.isUnlocked(position)
        holder.binding.apply {
            val ctx = root.context
            // The drawable is looked up by name at runtime, and getIdentifier returns 0 when it is
            // missing. For example, position 3 with no icon_schedule_3 becomes null and falls back
            // to icon_schedule_false.
            val resId = ctx.resources.getIdentifier(
                "icon_schedule_${position}", "drawable", ctx.packageName
            ).takeIf { it != 0 }
            val iconRes = resId ?: DrawableIds.icon_schedule_false
            tvTitle.text = subTask.title
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
            // 统计进度
            val completedTasks = subTask.completedCount()
            val totalTasks = subTask.subTasks.size
            // This text is built before branching so locked and unlocked rows show the same count;
            // for example, 2 of 5 done gives "2/5 子任务完成".
            val progressText = "${completedTasks}/${totalTasks} 子任务完成"
            // 解锁/锁定 UI切换
            llUnlocked.isVisible = unlocked
            // Both containers are set on every bind because rows are recycled and could otherwise
            // keep the previous stage's visibility.
            llLocked.isVisible = !unlocked
            if (unlocked) {
                // 解锁状态：显示完整卡片
                tvBrief.text = subTask.brief
                // The zero check avoids 0/0 for a stage with no subtasks. For example, 2 of 5
                // gives 0.4 and then 40, because toInt truncates.
                val progress = if (totalTasks == 0) 0f
                else completedTasks.toFloat() / totalTasks
                seekBar.progress = (progress * 100).toInt()
                tvProgress.text = progressText
                // Any status other than NOT_START and COMPLETED falls into the in-progress label
                // and colour.
                val (statusText, statusColor) = when (subTask.status) {
                    TaskStatus.NOT_START -> "未开始" to 0xFF999999.toInt()
                    TaskStatus.COMPLETED -> "已完成" to 0xFF00B527.toInt()
                    else -> "进行中" to 0xFFFC602D.toInt()
                }
                tvStatus.text = statusText
                tvStatus.setTextColor(statusColor)
                tvAction.text = when (subTask.status) {
                    TaskStatus.NOT_START -> "开始学习"
                    TaskStatus.COMPLETED -> "查看详情"
                    else -> "继续学习"
                }
                // A handler is set on each unlocked bind, and the locked branch clears it so a
                // recycled row cannot keep an earlier stage's handler.
                tvAction.setOnClickListener(ScheduleClickHandler(holder.adapter, subTask, position))
            } else {
                // 锁定状态：只显示锁定进度
                tvLockedProgress.text = progressText
                // 锁定状态不可点击
                tvAction.setOnClickListener(null)
            }
        }
    }

}
