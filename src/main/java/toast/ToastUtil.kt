/*
 * Shows short toasts. Every overload ends in the Context show, so the Fragment forms need an
 * attached fragment, because requireContext throws otherwise.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtil {
    @JvmStatic
    fun show(context: Context, text: CharSequence) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(fragment: Fragment, text: CharSequence) = show(fragment.requireContext(), text)

    @JvmStatic
    fun showToast(context: Context, text: CharSequence) = show(context, text)

    @JvmStatic
    fun showToast(fragment: Fragment, text: CharSequence) = show(fragment, text)

    /**
     * showError shows the same short toast as show, with no separate error style.
     */
    @JvmStatic
    fun showError(fragment: Fragment, text: CharSequence) = show(fragment, text)

    @JvmStatic
    fun showFragmentToast(fragment: Fragment, text: CharSequence) = show(fragment, text)
}
