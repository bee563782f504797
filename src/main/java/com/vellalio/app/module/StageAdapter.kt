/*
 * Shows a shop's progress stages as a timeline of rows. The adapter reads a ShopProgress model and
 * inflates one row binding per holder. When binding a row, it picks the stage's icon, name, node
 * colour and connector colour from its position and status. It then attaches a click listener
 * carrying that stage.
 */
package com.vellalio.app.module

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vellalio.ywxsppftg.data.model.TaskStatus
import com.vellalio.ywxsppftg.databinding.ItemHomeBinding
import progress.ShopProgress
import res.ColorIds
import app.res.DrawableIds
import util.StageNames

class StageAdapter(val onStageClick: ClickActionFunction) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigning the model does not refresh the list by itself; callers must notify the adapter.
     */
    var model: ShopProgress = ShopProgress(stages = mutableListOf())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StageViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val stageHolder = holder as StageViewHolder
        val stage = model.stages[position]
        val isCurrent = model.isCurrentStage(position)
        val isLast = position == model.stages.lastIndex

        with(stageHolder.binding) {
            // 设置阶段图标（找不到时使用默认图标）
            val context = root.context
            // Looks up icon_home_<position> by name, for example icon_home_2 for the third row.
            // getIdentifier returns 0 when no such drawable exists, and in that case the default
            // icon is used.
            val iconId = context.resources.getIdentifier(
                "icon_home_$position",
                "drawable",
                context.packageName
            )
            ivIcon.setImageResource(if (iconId != 0) iconId else DrawableIds.icon_home_0)
            tvName.text = StageNames.nameOf(stage)
            // The connector line is hidden only on the last row.
            vLine.isVisible = !isLast
            // 设置节点状态
            val nodeColor = if (isCurrent && stage.status != TaskStatus.NOT_START) {
                // The node is highlighted only for the current stage once it has left NOT_START; a
                // current stage that has not started stays grey.
                ColorIds.color_primary
            } else {
                ColorIds.color_e0
            }

            // The line below a stage turns primary only once that stage is COMPLETED.
            val lineColor = if (stage.status == TaskStatus.COMPLETED) {
                ColorIds.color_primary
            } else {
                ColorIds.color_e0
            }

            vCircle.backgroundTintList = ContextCompat.getColorStateList(context, nodeColor)
            vLine.setBackgroundColor(ContextCompat.getColor(context, lineColor))

            // 设置文本样式
            tvName.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isCurrent) ColorIds.color_33 else ColorIds.color_99
                )
            )
            // The listener receives whether this row is current, along with the stage and its
            // position.
            root.setOnClickListener(
                ItemClickListener(isCurrent, stageHolder.adapter, stage, position)
            )
        }
    }

    override fun getItemCount(): Int = model.stages.size

}
