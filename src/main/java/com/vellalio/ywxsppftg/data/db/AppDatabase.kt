/*
 * Declares the Room database over six entity tables and exposes one DAO per table;
 * AppDatabase_Impl supplies the accessors, each returning one cached instance.
 */
package com.vellalio.ywxsppftg.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.valvovik.searchhistory.data.db.entity.SearchHistory
import com.vellalio.shop.data.db.dao.CollectGoodsDao
import com.vellalio.shop.data.db.dao.FootprintGoodsDao
import com.vellalio.shop.data.db.dao.GoodsOrderDao
import com.vellalio.shop.data.db.dao.ParcelRecordDao
import com.vellalio.shop.data.db.dao.SearchHistoryDao
import com.vellalio.shop.data.db.dao.SearchKeywordRecordDao
import com.vellalio.ywxsppftg.data.db.entity.CollectGoods
import com.vellalio.ywxsppftg.data.db.entity.FootprintGoods
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord

/**
 * 数据库实例
 */
@Database(
    entities = [
        SearchKeywordRecord::class,
        ParcelRecord::class,
        SearchHistory::class,
        CollectGoods::class,
        FootprintGoods::class,
        GoodsOrder::class
    ],
    version = 1,
    exportSchema = true)
/**
 * With version 1 and no migrations defined, any change to the listed entities' columns needs a
 * higher version and a migration. exportSchema has Room write the schema as JSON when a schema
 * location is set in the build.
 */
abstract class AppDatabase: RoomDatabase() {

    abstract fun searchKeywordRecordDao(): SearchKeywordRecordDao

    abstract fun parcelRecordDao(): ParcelRecordDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun collectGoodsDao(): CollectGoodsDao

    abstract fun footprintGoodsDao(): FootprintGoodsDao

    abstract fun goodsOrderDao(): GoodsOrderDao

}
