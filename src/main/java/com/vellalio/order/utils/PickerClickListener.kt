/*
 * Handles a click in the add-activity dialog according to the mode set at construction. Modes 1
 * and 2 open the platform date picker, starting at today. Any other mode opens a bottom sheet for
 * hour and minute. Either way, the pick is handed to a callback built around the same binding.
 */
package com.vellalio.order.utils

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalrotix.viewx.data.DialogConfig
import com.valvovik.base.base.UiCallbackDispatcher
import com.vellalio.app.module.ClickActionFunction
import com.vellalio.ywxsppftg.databinding.DialogAddActivityBinding
import com.vellalio.ywxsppftg.databinding.DialogSelectHourMinuteBinding
import dialog.DialogListenerWrapper
import dialog.SheetDialog
import java.util.Calendar
import java.util.Locale

/**
 * Modes 1 and 2 pick the activity date, any other mode its hour and minute; the choice is written
 * into the add-activity dialog.
 */
class PickerClickListener(
    private val activity: FragmentActivity,
    private val binding: DialogAddActivityBinding,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (mode == 1 || mode == 2) {
            val today = Calendar.getInstance()
            // The picker reports months from 0, so month + 1 turns month 0, day 7 into "-01-07".
            // The fixed locale keeps the output the same on any device locale.
            DatePickerDialog(activity, { _, year, month, day ->
                UiCallbackDispatcher(7, binding).invoke(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day))
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
        } else {
            val dialog = DialogConfig().apply {
                bindingClassName = DialogSelectHourMinuteBinding::class.java.name
                isBottomSheet = true
            }
            val sheetDialog = SheetDialog()
            val bundle = Bundle()
            // The config goes in as a fragment argument under "dialog_config", the same key
            // SubTaskSheet uses.
            bundle.putParcelable("dialog_config", dialog)
            sheetDialog.arguments = bundle
            sheetDialog.listener = DialogListenerWrapper(ClickActionFunction(9, ClickActionFunction(8, binding))::invoke)
            try {
                // The tag is the current time in milliseconds. Any exception from show is printed
                // and swallowed, so the click then does nothing more.
                sheetDialog.show(DingTalkResponse.fragmentManagerOf(activity), System.currentTimeMillis().toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
