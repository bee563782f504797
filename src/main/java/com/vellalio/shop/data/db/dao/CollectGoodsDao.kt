/*
 * Keeps a favourites table of goods. collectOrDelete looks a product up by goodsName and either
 * inserts a timestamped CollectGoods row or removes every row with that name, so calling it twice
 * toggles the state. list streams the rows newest first.
 */
package com.vellalio.shop.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.ywxsppftg.data.db.entity.CollectGoods
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CollectGoodsDao(): GenericEntityDao<CollectGoods> {

    /**
     * The timestamp is the wall-clock time of the call, which list sorts on.
     */
    suspend fun collect(source: String, goods: Goods) {
        insert(CollectGoods(System.currentTimeMillis(), source, goods))
    }

    @Delete
    abstract override suspend fun delete(entryCollectGoods: CollectGoods)

    @Query("SELECT * FROM CollectGoods ORDER BY timestamp DESC")
    abstract fun list(): Flow<List<CollectGoods>>

    @Query("DELETE FROM CollectGoods WHERE goodsName = :goodsName")
    abstract suspend fun deleteByName(goodsName: String)

    @Query("SELECT goodsName FROM CollectGoods where goodsName = :goodsName")
    abstract suspend fun queryExist(goodsName: String): String?

    suspend fun collectOrDelete(collectGoods: CollectGoods) {

        collectOrDelete(collectGoods.source, collectGoods.goods)
    }

    suspend fun collectOrDelete(source: String, goods: Goods) {

        val exist = queryExist(goods.goodsName)

        if (exist == null) {

            collect(source, goods)
        } else {

            // Deletes by name, not by row, so duplicate rows sharing one name all go at once.
            deleteByName(goods.goodsName)
        }
    }
}
