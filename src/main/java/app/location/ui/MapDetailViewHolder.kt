/*
 * Holds a row's ItemMapDetailsBinding so the adapter can set its variables.
 */
package app.location.ui

import androidx.recyclerview.widget.RecyclerView
import com.vellalio.ywxsppftg.databinding.ItemMapDetailsBinding

class MapDetailViewHolder(
    val binding: ItemMapDetailsBinding
) : RecyclerView.ViewHolder(binding.root)
