package com.valvovik.base.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows are one data-binding layout: each row gets its item, the click listener and the
 * extra variables (binding variable id to value); the views in [clickableIds] report taps to [clickListener].
 */
abstract class BaseBindingAdapter : ListAdapter<Any?, BaseBindingAdapter.BindingHolder>(SameItem) {
    var extraBindingVariables: Map<*, *>? = null
    var clickListener: GoodsClickListener? = null
    var clickableIds: MutableList<IntArray?>? = null

    abstract val layoutId: Int

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    object SameItem : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    /** Rows observe their LiveData variables for as long as the list's page lives. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false).apply {
            lifecycleOwner = ViewTreeLifecycleOwner.get(parent)
        })

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setVariable(ITEM, item)
        binding.setVariable(ON_GOODS_CLICK, clickListener)
        binding.setVariable(POSITION, position)
        extraBindingVariables?.forEach { (id, value) -> binding.setVariable(id as Int, value) }
        clickListener?.let { listener -> binding.root.setOnClickListener { listener.onItemClick(binding.root, it, item) } }
        // Callers hand either id arrays or plain ids.
        (clickableIds as List<*>?)?.forEach { ids ->
            (ids as? IntArray ?: intArrayOf(ids as Int)).forEach { id ->
                binding.root.findViewById<View>(id)?.setOnClickListener { clickListener?.onItemClick(binding.root, it, item) }
            }
        }
        binding.executePendingBindings()
    }

    companion object {
        /** Binding variable ids, as in app.res.BrNames. */
        const val ITEM = 5
        const val ON_GOODS_CLICK = 7
        const val POSITION = 10
    }
}
