/*
 * Binds ActivityItem rows into a countdown list. Each bind formats the target date and splits the
 * time left into days, hours, minutes and seconds, so binding again re-renders the countdown.
 * Tapping a row's delete icon passes that row's item to onDelete.
 */
package com.vellalio.ywxsppftg.module.act

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellalio.ywxsppftg.databinding.ItemActivityBinding
import java.util.Locale
import java.util.concurrent.TimeUnit

class ActivityListAdapter(val onDelete: (ActivityItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced from outside; assigning it does not notify the list.
     */
    var items: List<ActivityItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ActivityItemViewHolder.
        val itemHolder = holder as ActivityItemViewHolder
        val item = items[position]
        itemHolder.binding.also { binding ->
            binding.tvTitle.text = item.title
            binding.tvDate.text = itemHolder.dateFormat.format(item.targetMillis)
            // Past targets clamp to zero, so an expired row shows 0 00 00 00 instead of negative
            // values.
            val remaining = (item.targetMillis - System.currentTimeMillis()).coerceAtLeast(0)

            val dayMillis = TimeUnit.DAYS.toMillis(1)
            val hourMillis = TimeUnit.HOURS.toMillis(1)
            val minuteMillis = TimeUnit.MINUTES.toMillis(1)
            val secondMillis = TimeUnit.SECONDS.toMillis(1)

            // Each modulo strips the larger units first. For example, 90,061,000 ms left gives 1
            // day, 1 hour, 1 minute and 1 second.
            val days = remaining / dayMillis
            val hours = remaining % dayMillis / hourMillis
            val minutes = remaining % hourMillis / minuteMillis
            val seconds = remaining % minuteMillis / secondMillis

            // Days are not padded and can run past two digits; hours, minutes and seconds are
            // zero-padded to two.
            binding.tvDay.text = """$days"""
            binding.tvHour.text = String.format(Locale.CHINA, "%02d", hours)
            binding.tvMinute.text = String.format(Locale.CHINA, "%02d", minutes)
            binding.tvSecond.text = String.format(Locale.CHINA, "%02d", seconds)

            // The listener is reset on every bind, so it always refers to the item now at this
            // position.
            binding.ivDelete.setOnClickListener {
                onDelete(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActivityItemViewHolder(this, binding)
    }
}
