/*
 * Stores orders. The read queries skip rows whose deleted flag is set and sort by newest
 * createTime first, breaking ties by the larger id, while the delete queries remove rows outright.
 */
package com.vellalio.shop.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import kotlinx.coroutines.flow.Flow

@Dao
abstract class GoodsOrderDao(): GenericEntityDao<GoodsOrder> {

    @Delete
    abstract override suspend fun delete(goodsOrder: GoodsOrder)

    @Query("DELETE FROM GoodsOrder WHERE id = :id")
    abstract suspend fun deleteById(id: Long)

    /**
     * Unlike getAll and list, this lookup also returns a row whose deleted flag is set.
     */
    @Query("SELECT * FROM GoodsOrder WHERE id = :id LIMIT 1")
    abstract suspend fun getById(id: Long): GoodsOrder?

    @Query("SELECT * FROM GoodsOrder WHERE deleted = 0 ORDER BY createTime DESC, id DESC")
    abstract suspend fun getAll(): List<GoodsOrder>

    @Query("SELECT * FROM GoodsOrder WHERE deleted = 0 ORDER BY createTime DESC, id DESC")
    abstract fun list(): Flow<List<GoodsOrder>>

    @Query("DELETE FROM GoodsOrder")
    abstract suspend fun clearAll()
}
