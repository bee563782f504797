/*
 * Holds one helper, which asks the system input method manager to close the keyboard for an
 * EditText's window.
 */
package util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object ByteCodec {
    /** Hides the soft keyboard that [editText] opened. */
    fun hideKeyboard(editText: EditText) {
        val manager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
