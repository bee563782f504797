/*
 * Shows budget items as rows with an icon, title, formatted value, tip and a seek bar. The
 * fragment hands over a whole list through setData, which replaces the old list and redraws every
 * row. onBindViewHolder copies one item into its holder's views and records that item on the
 * holder. The adapter is also given to each holder's seek bar listener.
 */
package com.vellalio.ywxsppftg.module.budget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellalio.ywxsppftg.databinding.ItemBudgetBinding
import com.vellalio.app.module.ClickActionFunction
import kotlin.math.roundToInt
import util.MoneyFormatter

class BudgetAdapter(
    val onValueChange: ClickActionFunction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<BudgetItem> = emptyList()

    /**
     * The list is kept by reference, not copied, and notifyDataSetChanged rebinds every row
     * however little changed.
     */
    fun setData(list: List<BudgetItem>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBudgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BudgetItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        val vh = holder as BudgetItemViewHolder
        val item = items[position]
        // This is set on each bind because holders are reused for other positions.
        vh.currentItem = item

        vh.binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
        vh.binding.tvTitle.text = item.title
        vh.binding.tvValue.text = MoneyFormatter.format(item.value)
        vh.binding.tvTip.text = item.tip

        // The seek bar moves in steps of 0.1 between the item's min and max
        vh.binding.seekBar.max = ((item.max - item.min) / 0.1f).roundToInt()
        // For example, min 0, max 5 and value 7 give seekBar.max 50; 7 is clamped to 5, so
        // progress is 50. Value 2.34 gives 23.4, rounded to 23. The final cap keeps rounding from
        // going past max.
        val progress = ((item.value.coerceIn(item.min, item.max) - item.min) / 0.1f)
            .roundToInt()
            .coerceAtMost(((item.max - item.min) / 0.1f).roundToInt())
        vh.binding.seekBar.progress = progress

    }
}
