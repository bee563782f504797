/*
 * Lets ListAdapter compare MapLocation lists. Rows with equal name and address count as one item,
 * and that row is rebound only when equals finds the values differ.
 */
package app.location.ui

import androidx.recyclerview.widget.DiffUtil
import com.vellalio.ywxsppftg.data.bean.MapLocation

object MapLocationDiffCallback : DiffUtil.ItemCallback<MapLocation>() {
    override fun areItemsTheSame(oldItem: MapLocation, newItem: MapLocation): Boolean {
        return oldItem.name == newItem.name &&
                oldItem.address == newItem.address
    }

    override fun areContentsTheSame(oldItem: MapLocation, newItem: MapLocation): Boolean {
        return oldItem == newItem
    }
}
