/*
 * Twin of util.ToastUtil under a plural name; its three entries forward unchanged to
 * toast.ToastUtil, so toast behaviour is changed there.
 */
package util

import android.content.Context
import androidx.fragment.app.Fragment

/** The app's toast under another name, see [toast.ToastUtil]. */
object ToastUtils {
    @JvmStatic
    fun show(context: Context, text: CharSequence) = toast.ToastUtil.show(context, text)

    @JvmStatic
    fun show(fragment: Fragment, text: CharSequence) = toast.ToastUtil.show(fragment, text)

    @JvmStatic
    fun showToast(context: Context, text: CharSequence) = toast.ToastUtil.show(context, text)
}
