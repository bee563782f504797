/*
 * Keeps one row's binding and a strict, per-holder date formatter that the adapter uses to show
 * each item's target time.
 */
package com.vellalio.ywxsppftg.module.act

import androidx.recyclerview.widget.RecyclerView
import com.vellalio.ywxsppftg.databinding.ItemActivityBinding
import java.text.SimpleDateFormat
import java.util.Locale

class ActivityItemViewHolder(val adapter: ActivityListAdapter, val binding: ItemActivityBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val dateFormat = SimpleDateFormat("yyyy年-MM-dd HH:mm", Locale.CHINA).apply { isLenient = false }
}
