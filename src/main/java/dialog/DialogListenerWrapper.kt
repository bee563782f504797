package dialog

import androidx.databinding.ViewDataBinding

/**
 * Hands a dialog's inflated binding and the dialog itself to a two-argument callback once the
 * dialog's view exists.
 */
class DialogListenerWrapper(private val function: Function2<Nothing, Nothing, Any?>) {

    @Suppress("UNCHECKED_CAST")
    fun onBind(binding: ViewDataBinding, dialog: Any) {
        (function as (Any?, Any?) -> Any?).invoke(binding, dialog)
    }
}
