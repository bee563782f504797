package com.valvovik.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType
import viewmodel.ViewModelFactories

/** A fragment whose view is the data binding its class names as type argument. */
abstract class BaseBindingHost<T : ViewDataBinding> : Fragment() {
    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(this, inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun requireBinding() = binding

    fun b() = binding

    /** Runs [block] in the view's scope while a loading dialog shows [message]; the dialog is handed to the block. */
    fun runWithLoading(message: String, block: suspend (QMUITipDialog) -> Unit) = viewLifecycleOwner.lifecycleScope.launch {
        val dialog = QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(message)
            .create()
        dialog.show()
        try {
            block(dialog)
        } finally {
            dialog.dismiss()
        }
    }

    override fun getDefaultViewModelProviderFactory() =
        ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory())
}

/** Inflates the ViewDataBinding class that [owner]'s class or one of its bases names as a type argument. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): T {
    val bindingClass = generateSequence<Class<*>>(owner.javaClass) { it.superclass }
        .mapNotNull { it.genericSuperclass as? ParameterizedType }
        .flatMap { it.actualTypeArguments.asSequence() }
        .filterIsInstance<Class<*>>()
        .first { ViewDataBinding::class.java.isAssignableFrom(it) }
    return bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as T
}
