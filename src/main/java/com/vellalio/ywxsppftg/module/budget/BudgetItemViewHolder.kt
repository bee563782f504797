/*
 * Holds one budget row's views and, when the holder is created, attaches a seek bar listener that
 * gets this holder and the adapter.
 */
package com.vellalio.ywxsppftg.module.budget

import androidx.recyclerview.widget.RecyclerView
import com.vellalio.ywxsppftg.databinding.ItemBudgetBinding

class BudgetItemViewHolder(
    adapter: BudgetAdapter,
    val binding: ItemBudgetBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This stays null until the first bind, and onBindViewHolder replaces it on each reuse.
     */
    var currentItem: BudgetItem? = null

    init {
        binding.seekBar.setOnSeekBarChangeListener(
            BudgetSeekBarListener(this, adapter)
        )
    }
}
