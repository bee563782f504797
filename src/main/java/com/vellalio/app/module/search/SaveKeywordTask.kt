package com.vellalio.app.module.search

import androidx.lifecycle.viewModelScope
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord
import kotlinx.coroutines.launch

/**
 * A null phoneLast4 is stored as an empty string, and courier is always empty.
 */
fun SearchFragment.saveKeywordTask(keyword: String, phoneLast4: String?) {
    val keywordRecord = SearchKeywordRecord(
        keyword = keyword,
        courier = "",
        phoneLast4 = phoneLast4.orEmpty(),
        time = System.currentTimeMillis()
    )
    // Runs in the view model scope, so the insert outlives this fragment's view.
    viewModel.viewModelScope.launch {
        viewModel.daoKey.insert(keywordRecord)
    }
}
