/*
 * Binding helpers for RecyclerView lists, click listeners and visibility, with static wrappers in
 * ViewBindingUtils. bindAdapter reuses any adapter already set on the RecyclerView. The layout,
 * extra variables, listener and clickable ids therefore take effect only on the first call, and
 * later calls only submit the new list.
 */
package com.valvovik.base.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import click.setOnClick
import com.valvovik.base.base.BaseBindingAdapter
import com.valvovik.base.base.ClickListenerLambda
import com.valvovik.base.base.GoodsClickListener

fun RecyclerView.bindAdapter(
    layoutResId: Int,
    list: List<*>?,
    extraBindingVariables: Map<*, *>?,
    clickListener: GoodsClickListener?,
    clickableIds: List<*>?,
) {
    // An existing adapter of another type fails this cast with ClassCastException rather than
    // being replaced.
    @Suppress("UNCHECKED_CAST")
    val adapter = this.adapter as BaseBindingAdapter? ?: BindingAdapterSource(layoutResId).apply {
        this.extraBindingVariables = extraBindingVariables
        this.clickListener = clickListener
        this.clickableIds = clickableIds as MutableList<IntArray?>?
        this@bindAdapter.adapter = this
    }
    // Once the new list is committed, every row is rebound.
    adapter.submitList(list) { adapter.notifyDataSetChanged() }
}

fun View.setClickListenerIfNotNull(listener: View.OnClickListener?) {
    // A null listener leaves any existing listener on the view in place instead of clearing it.
    if (listener != null) setOnClick(ClickListenerLambda(2, listener))
}

fun View.setVisibilityValue(value: Int) {
    visibility = value
}

fun View.setVisible(value: Boolean) {
    // false hides the view with GONE, so it also gives up its layout space.
    visibility = if (value) View.VISIBLE else View.GONE
}

/**
 * The binding adapters above in the static form that the bindings call.
 */
object ViewBindingUtils {
    @JvmStatic fun bindAdapter(view: RecyclerView, layoutResId: Int, list: List<*>?, extraBindingVariables: Map<*, *>?, clickListener: GoodsClickListener?, clickableIds: List<*>?) =
        view.bindAdapter(layoutResId, list, extraBindingVariables, clickListener, clickableIds)
    @JvmStatic fun setClickListenerIfNotNull(view: View, listener: View.OnClickListener?) = view.setClickListenerIfNotNull(listener)
    @JvmStatic fun setOnClick(view: View, listener: View.OnClickListener?) = view.setClickListenerIfNotNull(listener)
    @JvmStatic fun setClickListener(view: View, listener: View.OnClickListener?) = view.setClickListenerIfNotNull(listener)
    @JvmStatic fun bindClick(view: View, listener: View.OnClickListener?) = view.setClickListenerIfNotNull(listener)
    /**
     * Here the value comes before the view, unlike the other wrappers.
     */
    @JvmStatic fun setVisibilityValue(value: Int, view: View) = view.setVisibilityValue(value)
    @JvmStatic fun setVisible(view: View, value: Boolean) = view.setVisible(value)
}
