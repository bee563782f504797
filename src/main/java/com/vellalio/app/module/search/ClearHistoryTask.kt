/*
 * Launches the keyword DAO's clearAll in the view model's scope, without waiting for it.
 */
package com.vellalio.app.module.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun SearchFragment.clearHistoryTask() {
    viewModel.viewModelScope.launch {
        viewModel.daoKey.clearAll()
    }
}
