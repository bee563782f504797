/*
 * Keeps searched keywords: updateHistory saves a keyword through insert, and list streams just the
 * keyword strings, most recent timestamp first.
 */
package com.vellalio.shop.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valvovik.searchhistory.data.db.entity.SearchHistory
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SearchHistoryDao(): GenericEntityDao<SearchHistory> {

    /**
     * On a key conflict the stored row is replaced instead of the insert failing, so saving an
     * existing entry again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun insert(searchHistory: SearchHistory): Long

    @Delete
    abstract override suspend fun delete(searchHistory: SearchHistory)

    @Query("DELETE FROM SearchHistory WHERE keyword = :keyword")
    abstract suspend fun deleteHistory(keyword: String)

    @Query("SELECT keyword FROM SearchHistory ORDER BY timestamp DESC")
    abstract fun list(): Flow<List<String>>

    @Query("DELETE FROM SearchHistory")
    abstract suspend fun clearAll()

    suspend fun updateHistory(keyword: String) {

        insert(SearchHistory(keyword))
    }
}
