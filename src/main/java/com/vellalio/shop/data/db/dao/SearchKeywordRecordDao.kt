/*
 * Room DAO for SearchKeywordRecord rows that implements the GenericEntityDao operations with
 * conflict-replacing inserts, and adds a newest-first observable list and a bulk clear.
 */
package com.vellalio.shop.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord

import kotlinx.coroutines.flow.Flow

@Dao
abstract class SearchKeywordRecordDao : GenericEntityDao<SearchKeywordRecord> {
    
    /**
     * Room re-runs this query and emits a fresh list whenever the SearchKeywordRecord table
     * changes.
     */
    @Query("SELECT * FROM SearchKeywordRecord ORDER BY time DESC")
    abstract fun getAll(): Flow<List<SearchKeywordRecord>>

    @Query("DELETE FROM SearchKeywordRecord")
    abstract suspend fun clearAll()

    @Delete
    abstract override suspend fun delete(obj: SearchKeywordRecord)

    /**
     * Each insert returns the SQLite row id of each written row, with one id per element for the
     * list and vararg forms.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun insert(obj: SearchKeywordRecord): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun insert(obj: List<SearchKeywordRecord>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun insert(vararg obj: SearchKeywordRecord): Array<Long>

    @Update
    abstract override suspend fun update(obj: SearchKeywordRecord)
}
