/*
 * Checks the add-activity dialog's input when its confirm view is clicked. Only when the name,
 * date and time are all usable does it pass the name and a millisecond timestamp to the creation
 * callback and then dismiss the sheet. Each failed check shows a short toast and returns early, so
 * the dialog stays open for correction.
 */
package com.vellalio.order.utils

import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import dialog.SheetDialog
import com.vellalio.app.module.ClickActionFunction
import com.vellalio.ywxsppftg.databinding.DialogAddActivityBinding
import java.text.ParseException
import java.text.SimpleDateFormat

class ActivityConfirmClickListener(
    private val binding: DialogAddActivityBinding,
    private val activity: FragmentActivity,
    private val dateFormat: SimpleDateFormat,
    private val createCallback: ClickActionFunction,
    private val dialog: SheetDialog,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Fields are trimmed, so input made only of whitespace counts as blank.
        val name = binding.etName.text?.toString()?.trim().orEmpty()
        val date = binding.etDate.text?.toString()?.trim().orEmpty()
        val time = binding.etTime.text?.toString()?.trim().orEmpty()
        if (name.isBlank()) {
            Toast.makeText(activity, "请输入活动名称", Toast.LENGTH_SHORT).show()
            return
        }
        if (date.isBlank() || time.isBlank()) {
            Toast.makeText(activity, "请选择活动时间", Toast.LENGTH_SHORT).show()
            return
        }
        // Date and time are joined with one space, so dateFormat must match that combined pattern.
        // A null result or a ParseException becomes 0.
        val timestamp = try {
            dateFormat.parse("$date $time")?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
        // Besides parse failures, this rejects any instant at or before the epoch.
        if (timestamp <= 0L) {
            Toast.makeText(activity, "时间格式不正确", Toast.LENGTH_SHORT).show()
            return
        }
        createCallback.invoke(name, timestamp)
        dialog.dismiss()
    }
}
