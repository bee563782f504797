/*
 * Shows search keyword records as rows, and each row is bound to its record and its holder's
 * editMode. A tap on a row hands the click listener, holder, record and bound position to
 * ParcelActionClickListener. The delete view's handler gets the delete callback and the record.
 */
package app.location.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.snackbar.a_2
import com.valvovik.base.base.GoodsClickListener
import com.vellalio.ywxsppftg.module.logistics.ParcelActionClickListener
import com.vellalio.app.module.search.SearchCallback
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord
import com.vellalio.ywxsppftg.databinding.ItemSearchBinding

class SearchAdapter(
    diffCallback: DiffUtil.ItemCallback<SearchKeywordRecord>
) : ListAdapter<SearchKeywordRecord, SearchViewHolder>(diffCallback) {

    var onItemClick: GoodsClickListener? = null
    var onItemDelete: SearchCallback? = null

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val model = getItem(position)
        // Copies the mutable properties into locals, so the handlers are built with the listeners
        // that were set when this row was bound.
        val onItemClick = onItemClick
        val onItemDelete = onItemDelete
        with(holder.binding) {
            item = model
            // editMode is the holder's own LiveData, so each holder keeps its own value when it is
            // rebound to other records.
            editMode = holder.editMode
            root.setOnClickListener(
                ParcelActionClickListener(onItemClick, holder, model, position)
            )
            itemDelete.setOnClickListener(
                a_2(4, onItemDelete, model)
            )
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchViewHolder {
        val binding = ItemSearchBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SearchViewHolder(binding)
    }

}
