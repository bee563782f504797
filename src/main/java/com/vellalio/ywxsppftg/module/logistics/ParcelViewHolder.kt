package com.vellalio.ywxsppftg.module.logistics

import androidx.recyclerview.widget.RecyclerView
import com.vellalio.ywxsppftg.databinding.ItemLogisticsBinding

/**
 * Parcel 列表项
 * - 项布局必须是供 databinding 使用的 <layout>
 */
class ParcelViewHolder(val binding: ItemLogisticsBinding) :
    RecyclerView.ViewHolder(binding.root)
