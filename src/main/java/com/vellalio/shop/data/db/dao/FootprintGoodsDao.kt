/*
 * Records browsed goods as a history: record stores each view as a FootprintGoods row stamped with
 * the current time, list streams rows newest first, and rows can be removed singly, by goodsName
 * or all together.
 */
package com.vellalio.shop.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.ywxsppftg.data.db.entity.FootprintGoods
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FootprintGoodsDao(): GenericEntityDao<FootprintGoods> {

    suspend fun record(source: String, goods: Goods) {
        insert(FootprintGoods(System.currentTimeMillis(), source, goods))
    }

    @Delete
    abstract override suspend fun delete(goodsEntity: FootprintGoods)

    @Query("SELECT * FROM FootprintGoods ORDER BY timestamp DESC")
    abstract fun list(): Flow<List<FootprintGoods>>

    @Query("DELETE FROM FootprintGoods WHERE goodsName = :goodsName")
    abstract suspend fun deleteByName(goodsName: String)

    @Query("DELETE FROM FootprintGoods")
    abstract suspend fun clearAll()
}
