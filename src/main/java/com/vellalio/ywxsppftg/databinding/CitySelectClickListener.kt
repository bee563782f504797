/*
 * Click listener that builds and shows a city selection dialog over a PayNowFragment. Each click
 * creates a fresh SelectDialogFragment, sets its size, dimming and cancel behaviour, and hands a
 * DialogActionHandler the fragment, a Chinese-locale collator, an empty item list and a
 * PayNowInputCallback; fragment must be set before the first click.
 */
package com.vellalio.ywxsppftg.databinding

import android.view.View
import app.res.LayoutIds
import dialog.SelectDialogFragment
import com.vellalio.app.module.paynow.DialogActionHandler
import com.vellalio.app.module.paynow.PayNowFragment
import com.vellalio.app.module.paynow.PayNowInputCallback
import java.text.Collator
import java.util.Locale

// Opens the city selection dialog
class CitySelectClickListener : View.OnClickListener {
    lateinit var fragment: PayNowFragment
    override fun onClick(view: View) {
        val callback = PayNowInputCallback(fragment, 0)
        val items = ArrayList<Any>()
        // Passed to the handler for locale-aware string comparison under Chinese rules.
        val collator = Collator.getInstance(Locale.CHINA)
        val dialogFragment = SelectDialogFragment<Any>()
        dialogFragment.cornerRadius = 10f
        dialogFragment.widthRatio = 1.0f
        dialogFragment.dimAmount = 0.2f
        dialogFragment.heightRatio = 1.0f
        dialogFragment.gravity = 1
        dialogFragment.cancelable = true
        dialogFragment.outsideCancelable = true
        // A millisecond timestamp gives each shown dialog its own tag in the child fragment
        // manager.
        val tag = System.currentTimeMillis().toString()
        dialogFragment.setTag(tag)
        dialogFragment.layoutRes = LayoutIds.dialog_select_city
        val handler = DialogActionHandler(fragment, collator, items, callback, 0)
        dialogFragment.actionHandler = handler

        val existingDialog = dialogFragment.dialog
        val isShowing = existingDialog != null && existingDialog.isShowing
        if (!isShowing) {
            // Any exception thrown by show is caught here and not rethrown.
            val result = runCatching { dialogFragment.show(fragment.childFragmentManager, tag) }
            result.exceptionOrNull()?.toString()
        }
    }
}
