/*
 * A DialogFragment configured through properties set before it is shown. onCreateView inflates
 * layoutRes through data binding and gives the binding and the framework dialog to actionHandler
 * before the view is returned. onStart then applies the cancel flags, window size as screen
 * fractions, dim, gravity and a white rounded background, and it does so again on every start.
 */
package dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Dialog showing the layout [layoutRes]; [actionHandler] receives the layout's binding and the
 * dialog once the view is created. Size, dim, gravity and corners come from the properties below.
 */
class SelectDialogFragment<T> : DialogFragment() {
    var cornerRadius = 0f
    var widthRatio = 0f
    var heightRatio = 0f
    var dimAmount = 0.5f
    var gravity = 0
    /**
     * The JVM name keeps this setter from clashing with DialogFragment's own
     * setCancelable(boolean).
     */
    @set:JvmName("setCancelableFlag")
    var cancelable = true
    var outsideCancelable = true
    @LayoutRes
    var layoutRes = 0
    var actionHandler: Function2<Any?, Any?, Any?>? = null
    var dialogTag: String? = null

    fun setTag(tag: String) {
        dialogTag = tag
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // layoutRes must name a layout wrapped in a data binding layout tag.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false)
        // dialog here is the framework Dialog, which onCreateDialog has already made, not this
        // fragment.
        actionHandler?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so a value changed before a restart takes effect.
        isCancelable = cancelable
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(outsideCancelable)
        val window = dialog.window ?: return
        val metrics = resources.displayMetrics
        // A ratio of 0 keeps the content's own size in that direction.
        window.setLayout(
            if (widthRatio > 0f) (metrics.widthPixels * widthRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (heightRatio > 0f) (metrics.heightPixels * heightRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setDimAmount(dimAmount)
        // 0 keeps the window's default gravity.
        if (gravity != 0) window.setGravity(gravity)
        // Replaces the window background so the rounded corners show; a radius of 0 gives square
        // corners.
        window.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = this@SelectDialogFragment.cornerRadius
        })
    }
}
