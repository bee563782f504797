package com.vellalio.studyplan.module.schedule

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dalrotix.viewx.data.DialogConfig
import com.vellalio.app.module.MultiActionFunction
import com.vellalio.app.module.paynow.DialogActionHandler
import com.vellalio.order.utils.DingTalkResponse
import com.vellalio.ywxsppftg.data.model.TaskStatus
import com.vellalio.ywxsppftg.databinding.DialogTaskBinding
import com.vellalio.ywxsppftg.databinding.ItemSubTaskBinding
import dialog.DialogListenerWrapper
import dialog.SheetDialog
import model.HomeEntry
import model.SubTask

/**
 * The sub-task sheet of a study-plan stage and its rows.
 */
object SubTaskSheet {
    /**
     * Shows the stage's sub-tasks as copies, so ticks only count once the sheet is confirmed;
     * confirming hands the copies to [listener].
     */
    @JvmStatic
    fun show(activity: FragmentActivity, stage: HomeEntry, listener: MultiActionFunction) {
        val subTasks = stage.subTasks.map { it.copy() }
        val dialog = DialogConfig().apply {
            bindingClassName = DialogTaskBinding::class.java.name
            isBottomSheet = true
        }
        val sheetDialog = SheetDialog()
        val bundle = Bundle()
        bundle.putParcelable("dialog_config", dialog)
        sheetDialog.arguments = bundle
        sheetDialog.listener = DialogListenerWrapper(DialogActionHandler(stage, activity, subTasks, listener, 1))
        try {
            sheetDialog.show(DingTalkResponse.fragmentManagerOf(activity), System.currentTimeMillis().toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the title and the tick of the sub-task at [position].
     */
    @JvmStatic
    fun bindRow(subTasks: List<*>, position: Int, binding: ItemSubTaskBinding) {
        val subTask = subTasks[position] as SubTask
        binding.tvTitle.text = subTask.title
        binding.ivCheck.isSelected = subTask.status == TaskStatus.COMPLETED
    }
}
