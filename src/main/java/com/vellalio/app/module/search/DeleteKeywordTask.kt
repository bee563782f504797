/*
 * Suspends until the keyword DAO deletes the given record.
 */
package com.vellalio.app.module.search

import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord

suspend fun SearchViewModel.deleteKeywordTask(item: SearchKeywordRecord) {
            daoKey.delete(item)
        }
