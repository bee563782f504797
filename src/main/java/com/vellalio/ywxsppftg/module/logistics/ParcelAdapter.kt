/*
 * Renders ParcelRecord rows, diffed by the given callback. Each bind splits the record's remark
 * into two display groups, builds a Tracking and a LogisticsViewModel for the row, and wires
 * content and delete taps to listener kinds 0 and 1.
 */
package com.vellalio.ywxsppftg.module.logistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vellalio.ywxsppftg.data.bean.Tracking
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord
import com.vellalio.ywxsppftg.databinding.ItemLogisticsBinding

/**
 * Parcel 列表适配器
 */
class ParcelAdapter(callback: DiffUtil.ItemCallback<ParcelRecord>) : ListAdapter<ParcelRecord, RecyclerView.ViewHolder>(callback) {

    /**
     * Read at bind time, so rows already bound keep the callback that was set when they were
     * bound.
     */
    var onContentClick: ParcelActionCallback? = null
    var onDeleteClick: ParcelActionCallback? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLogisticsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParcelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ParcelViewHolder
        val record = getItem(position)
        val contentClick = this.onContentClick
        val deleteClick = this.onDeleteClick
        // 解析 remark：以“|”分为两段，空白时显示“--”
        val parts = record.remark.split("|", limit = 2)
        val pickGroup = parts.getOrNull(0)?.ifBlank { "--" } ?: "--"
        val shipGroup = parts.getOrNull(1)?.ifBlank { "--" } ?: "--"
        val tracking = Tracking("", record.setName(), record.tracking, null, record.time, record.setType(), emptyList())
        val viewModel = LogisticsViewModel(record, tracking, pickGroup, shipGroup)
        val binding = holder.binding
        binding.viewModel = viewModel
        binding.swipeRevealLayout.setSwipeListener(ParcelSwipeListener())
        binding.content.setOnClickListener(ParcelActionClickListener(0, holder, contentClick, record))
        binding.delete.setOnClickListener(ParcelActionClickListener(1, holder, deleteClick, record))
        // Runs bindings now so the row shows this record before layout rather than a frame later.
        binding.executePendingBindings()
    }

}
