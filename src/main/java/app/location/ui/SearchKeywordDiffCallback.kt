/*
 * Lets ListAdapter compare search history lists. Records with the same keyword count as one item,
 * so a keyword whose other fields change is rebound in place rather than added again.
 */
package app.location.ui

import androidx.recyclerview.widget.DiffUtil
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord

 object SearchKeywordDiffCallback : DiffUtil.ItemCallback<SearchKeywordRecord>() {
    override fun areItemsTheSame(oldItem: SearchKeywordRecord, newItem: SearchKeywordRecord): Boolean {
        return oldItem.keyword == newItem.keyword
    }

    override fun areContentsTheSame(oldItem: SearchKeywordRecord, newItem: SearchKeywordRecord): Boolean {
        return oldItem == newItem
    }
}
