/*
 * Tells the parcel list's differ that two records are the same row when their tracking numbers
 * match, and unchanged only when equals holds.
 */
package com.vellalio.ywxsppftg.module.logistics

import androidx.recyclerview.widget.DiffUtil
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord

object ParcelDiffCallback : DiffUtil.ItemCallback<ParcelRecord>() {
    override fun areItemsTheSame(oldItem: ParcelRecord, newItem: ParcelRecord): Boolean {
        // 以运单号作为唯一标识
        return oldItem.tracking == newItem.tracking
    }

    override fun areContentsTheSame(oldItem: ParcelRecord, newItem: ParcelRecord): Boolean {
        // 内容是否变化：直接用 equals 比较
        return oldItem == newItem
    }
}
