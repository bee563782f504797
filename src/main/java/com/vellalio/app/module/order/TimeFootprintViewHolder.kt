/*
 * Holds the inflated footprint row binding so the adapter can rebind it.
 */
package com.vellalio.app.module.order

import androidx.recyclerview.widget.RecyclerView
import com.vellalio.ywxsppftg.databinding.ItemTimeFootprintsBinding

class TimeFootprintViewHolder(val binding: ItemTimeFootprintsBinding) : RecyclerView.ViewHolder(binding.root)
