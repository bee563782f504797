/*
 * Deletes all saved search history through the view model's DAO, then leaves edit mode.
 */
package com.vellalio.mall.module.shop.search

suspend fun clearHistoryAndReset(vm: SearchViewModel) {
    vm.historyDao.clearAll()
    vm.editMode.value = false
}
