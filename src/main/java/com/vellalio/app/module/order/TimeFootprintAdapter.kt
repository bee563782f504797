/*
 * Shows footprint day groups in a RecyclerView, one data-bound row per group, and passes the
 * shared click listener into each row.
 */
package com.vellalio.app.module.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellalio.ywxsppftg.module.budget.BudgetClickListener
import com.vellalio.ywxsppftg.data.bean.FootprintDayGroup
import com.vellalio.ywxsppftg.databinding.ItemTimeFootprintsBinding
import java.util.ArrayList

class TimeFootprintAdapter(val onGoodsClick: BudgetClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly; the adapter sends no change notifications itself.
     */
    val items : ArrayList<FootprintDayGroup> = ArrayList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds for the single view type.
        holder as TimeFootprintViewHolder
        val item = items[position]
        with(holder.binding) {
            this.item = item
            this.onGoodsClick = this@TimeFootprintAdapter.onGoodsClick
            // Applies the bindings at once, so the row shows the new item before it is laid out.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TimeFootprintViewHolder(
        ItemTimeFootprintsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
