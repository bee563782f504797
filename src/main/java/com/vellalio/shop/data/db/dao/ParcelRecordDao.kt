/*
 * Streams parcel records and empties their table.
 */
package com.vellalio.shop.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ParcelRecordDao : GenericEntityDao<ParcelRecord> {

    /**
     * A null type makes the first test true, so every row is returned; with type 2, only rows
     * whose typeStats is 2 are returned.
     */
    @Query("SELECT * FROM ParcelRecord WHERE (:type IS NULL OR typeStats = :type)")
    abstract fun getAll(type: Int?): Flow<List<ParcelRecord>>

    @Query("DELETE FROM ParcelRecord")
    abstract suspend fun clearAll()
}
