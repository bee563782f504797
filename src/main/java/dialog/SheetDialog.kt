package dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import com.dalrotix.viewx.data.DialogConfig
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Dialog whose content is the binding class named by the "dialog_config" argument; the listener
 * fills that binding. It slides up from the bottom when the config asks for a bottom sheet, and
 * is a plain centred dialog otherwise.
 */
class SheetDialog : BottomSheetDialogFragment() {
    var listener: DialogListenerWrapper? = null

    private val config: DialogConfig
        get() = requireArguments().getParcelable("dialog_config") ?: DialogConfig()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        if (config.isBottomSheet) super.onCreateDialog(savedInstanceState) else AppCompatDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = Class.forName(config.bindingClassName!!)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as ViewDataBinding
        listener?.onBind(binding, this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val config = config
        isCancelable = config.cancelOnBackPressed
        dialog?.setCanceledOnTouchOutside(config.cancelOnTouchOutside)
        // widthScale is a share of the screen width; 0 keeps the dialog's own width.
        if (config.widthScale > 0f) {
            val width = (resources.displayMetrics.widthPixels * config.widthScale).toInt()
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
