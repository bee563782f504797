/*
 * A click action that opens a dialog on the ActivityFragment held in page. It builds an
 * AddActivityDialogBinder from the host activity, a strict "yyyy-MM-dd HH:mm" date format and a
 * ClickActionFunction with code 1, then wraps it in a DialogListenerWrapper. It shows a
 * SheetDialog whose "dialog_config" argument names DialogAddActivityBinding at 0.8 width scale.
 */
package com.vellalio.ywxsppftg.databinding

import android.os.Bundle
import dialog.DialogListenerWrapper
import dialog.SheetDialog
import com.vellalio.app.module.ClickActionFunction
import com.vellalio.ywxsppftg.module.act.ActivityFragment
import com.vellalio.order.utils.AddActivityDialogBinder
import com.vellalio.order.utils.DingTalkResponse
import com.dalrotix.viewx.data.DialogConfig
import java.text.SimpleDateFormat
import java.util.Locale
import action.ClickAction

class AddActivityAction : ClickAction {

    override fun invoke() {
        page.run {
            val activity = requireActivity()
            // With isLenient set to false, parsing rejects out-of-range fields such as a 13th
            // month instead of rolling them over.
            val listener = AddActivityDialogBinder(activity, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).apply { isLenient = false }, ClickActionFunction(1, this))
            val manager = DingTalkResponse.fragmentManagerOf(activity)
            val dialog = DialogConfig().apply {
                bindingClassName = DialogAddActivityBinding::class.java.name
                widthScale = 0.8f
            }
            val wrapper = DialogListenerWrapper(listener)
            val tag = System.currentTimeMillis().toString()
            val sheetDialog = SheetDialog()
            val bundle = Bundle()
            bundle.putParcelable("dialog_config", dialog)
            sheetDialog.arguments = bundle
            sheetDialog.listener = wrapper
            // Any exception from show is printed and swallowed, so a failed show leaves no dialog
            // and does not crash the click.
            try {
                sheetDialog.show(manager, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Must be assigned before invoke runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var page: ActivityFragment
}
