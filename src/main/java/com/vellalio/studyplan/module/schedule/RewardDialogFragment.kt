/*
 * Shows a one-button congratulation dialog. The button has a null listener, so tapping it only
 * dismisses the dialog.
 */
package com.vellalio.studyplan.module.schedule

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * 全部阶段完成后的奖励提示
 */
class RewardDialogFragment : DialogFragment() {
    /**
     * Built in onCreateDialog, so it is rebuilt when the fragment is recreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("恭喜你")
            .setMessage("全部学习阶段已完成，开店之路正式开启！")
            .setPositiveButton("好的", null)
            .create()

    companion object {
        const val TAG = "RewardDialogFragment"
    }
}
