/*
 * Sets up a newly created add-activity dialog. It is invoked with the dialog's binding and sheet,
 * prefills the date and time fields, and attaches every click listener. Cancel goes to
 * DismissClickListener. Confirm hands checking and creation to ActivityConfirmClickListener with
 * the same dateFormat and callback. The date and time fields and their icons each get a
 * PickerClickListener with its own numeric argument.
 */
package com.vellalio.order.utils

import androidx.fragment.app.FragmentActivity
import dialog.SheetDialog
import com.vellalio.app.module.ClickActionFunction
import com.vellalio.app.module.order.DismissClickListener
import com.vellalio.ywxsppftg.databinding.DialogAddActivityBinding
import java.text.SimpleDateFormat

class AddActivityDialogBinder(
    private val activity: FragmentActivity,
    private val dateFormat: SimpleDateFormat,
    private val createCallback: ClickActionFunction,
) : (DialogAddActivityBinding, SheetDialog) -> Unit {

    override fun invoke(binding: DialogAddActivityBinding, dialog: SheetDialog) {
        binding.etDate.setText("2026-08-01")
        binding.etTime.setText("00:00")
        binding.tvCancel.setOnClickListener(DismissClickListener(dialog, 3))
        binding.tvSure.setOnClickListener(
            ActivityConfirmClickListener(binding, activity, dateFormat, createCallback, dialog)
        )
        binding.etDate.setOnClickListener(PickerClickListener(activity, binding, 1))
        binding.ivCalendar.setOnClickListener(PickerClickListener(activity, binding, 2))
        binding.etTime.setOnClickListener(PickerClickListener(activity, binding, 3))
        binding.ivTime.setOnClickListener(PickerClickListener(activity, binding, 0))
    }
}
