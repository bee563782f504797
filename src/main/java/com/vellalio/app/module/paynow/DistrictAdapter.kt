/*
 * Shows districts as one-line text rows built in code. A tap on a row goes to the
 * PayNowSearchCallback, which drives the next level of the picker.
 */
package com.vellalio.app.module.paynow

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.district.DistrictItem

class DistrictAdapter(
    val onClick: PayNowSearchCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The search listeners replace this list wholesale and call notifyDataSetChanged themselves.
     * Assigning it alone does not refresh the rows.
     */
    var items: List<DistrictItem> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val textView = TextView(parent.context).apply {
            // The height of 140 is in raw pixels, as LayoutParams takes them, so it does not scale
            // with screen density.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                140
            )
            gravity = Gravity.CENTER_VERTICAL
            setPadding(60, 0, 0, 0)
            textSize = 14f
            setTextColor(android.graphics.Color.parseColor("#333333"))
            // 添加点击效果
            val typedValue = android.util.TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            setBackgroundResource(typedValue.resourceId)
        }
        return PayNowViewHolder(textView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        ((holder as PayNowViewHolder).itemView as TextView).apply {
            text = item.name
            // A new listener is set on every bind, so a recycled row always reports the item now
            // at its position.
            setOnClickListener { onClick(item) }
        }
    }
}
