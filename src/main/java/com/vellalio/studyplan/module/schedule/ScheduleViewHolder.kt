/*
 * Keeps a schedule row's generated binding together with the adapter that created the holder.
 */
package com.vellalio.studyplan.module.schedule

import androidx.recyclerview.widget.RecyclerView
import com.vellalio.ywxsppftg.databinding.ItemScheduleBinding

class ScheduleViewHolder(
    val adapter: ScheduleAdapter,
    val binding: ItemScheduleBinding
) : RecyclerView.ViewHolder(binding.root)
