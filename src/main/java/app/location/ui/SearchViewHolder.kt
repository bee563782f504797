/*
 * Keeps a row's binding plus an editMode LiveData that starts as true for each new holder.
 */
package app.location.ui

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.vellalio.ywxsppftg.databinding.ItemSearchBinding

class SearchViewHolder(
    val binding: ItemSearchBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val editMode = MutableLiveData(true)
}
