/*
 * Shows a list of MapLocation rows and marks the row at selectedPosition as selected through its
 * binding. A tap on a row builds a SelectItemAction for the row's current adapter position. That
 * action moves the selection and reports the tap to itemClickListener.
 */
package app.location.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.d
import com.vellalio.app.module.ClickActionFunction
import com.vellalio.ywxsppftg.data.bean.MapLocation
import com.vellalio.ywxsppftg.databinding.ItemMapDetailsBinding

class MapDetailAdapter(
    diffCallback: DiffUtil.ItemCallback<MapLocation>
) : ListAdapter<MapLocation, MapDetailViewHolder>(diffCallback) {

    /**
     * Index of the highlighted row. It starts at the first row and changes only through
     * SelectItemAction.
     */
    var selectedPosition: Int = 0
    var itemClickListener: ClickActionFunction? = null


    override fun onBindViewHolder(holder: MapDetailViewHolder, position: Int) {
        val model = getItem(position)
        val isSelected = position == selectedPosition
        with(holder.binding) {
            location = model
            this.isSelected = isSelected
            root.setOnClickListener { view ->
                val current = holder.adapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    d(5, SelectItemAction(this@MapDetailAdapter, current)).onClick(view)
                }
            }

            // Applies the new variables right away instead of on the next frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MapDetailViewHolder {
        val binding = ItemMapDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MapDetailViewHolder(binding)
    }
}
