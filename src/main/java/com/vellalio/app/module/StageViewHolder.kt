/*
 * Holds one stage row's binding and the adapter that created it.
 */
package com.vellalio.app.module

import androidx.recyclerview.widget.RecyclerView
import com.vellalio.ywxsppftg.databinding.ItemHomeBinding

class StageViewHolder(val adapter: StageAdapter, val binding: ItemHomeBinding) : RecyclerView.ViewHolder(binding.root)
