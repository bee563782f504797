/*
 * Implements AppDatabase. createOpenHelper builds the SQLite open helper around a RoomOpenHelper
 * that hands schema work to AppDatabaseOpenDelegate, which stores the opened connection through
 * attachDatabase. The invalidation tracker watches the six tables so that Flow-returning DAO
 * queries emit again after writes. DAOs are built lazily and cached, and clearAllTables empties
 * every table in one transaction before compacting the file.
 */
package com.vellalio.ywxsppftg.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.vellalio.shop.data.db.dao.CollectGoodsDao
import com.vellalio.shop.data.db.dao.CollectGoodsDao_Impl
import com.vellalio.shop.data.db.dao.SearchKeywordRecordDao_Impl
import com.vellalio.shop.data.db.dao.FootprintGoodsDao
import com.vellalio.shop.data.db.dao.FootprintGoodsDao_Impl
import com.vellalio.shop.data.db.dao.GoodsOrderDao
import com.vellalio.shop.data.db.dao.GoodsOrderDao_Impl
import com.vellalio.shop.data.db.dao.ParcelRecordDao
import com.vellalio.shop.data.db.dao.ParcelRecordDao_Impl
import com.vellalio.shop.data.db.dao.SearchHistoryDao
import com.vellalio.shop.data.db.dao.SearchHistoryDao_Impl
import com.vellalio.shop.data.db.dao.SearchKeywordRecordDao
import app.db.schema.AppDatabaseOpenDelegate

public class AppDatabase_Impl : AppDatabase() {
  /**
   * lazy uses its default synchronized mode, so the first call on any thread builds the DAO and
   * later calls get that same object.
   */
  private val _searchKeywordRecordDao: Lazy<SearchKeywordRecordDao> =
      lazy { SearchKeywordRecordDao_Impl(this) }

  private val _parcelRecordDao: Lazy<ParcelRecordDao> = lazy { ParcelRecordDao_Impl(this) }

  private val _searchHistoryDao: Lazy<SearchHistoryDao> = lazy { SearchHistoryDao_Impl(this) }

  private val _collectGoodsDao: Lazy<CollectGoodsDao> = lazy { CollectGoodsDao_Impl(this) }

  private val _footprintGoodsDao: Lazy<FootprintGoodsDao> = lazy { FootprintGoodsDao_Impl(this) }

  private val _goodsOrderDao: Lazy<GoodsOrderDao> = lazy { GoodsOrderDao_Impl(this) }

  /**
   * AppDatabaseOpenDelegate lives in another package, so it reaches the protected callbacks,
   * connection and tracker set-up of RoomDatabase through these two members.
   */
  internal val callbacks: List<Callback>?
    get() = mCallbacks

  /**
   * Stores the connection first, then initialises the invalidation tracker on that same
   * connection.
   */
  internal fun attachDatabase(db: SupportSQLiteDatabase) {
    mDatabase = db
    internalInitInvalidationTracker(db)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration):
      SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        AppDatabaseOpenDelegate(this), "c747766c35b4239325e2a9ddd85b8c48",
        "39db9ba5576fa26b4dd3c8f275c65fb7")
    // The helper opens the file named config.name through the factory chosen in config; a null
    // name gives an in-memory database.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build())
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because no entity is an FTS table and there are no views. The names that
    // follow must match the table names the DAO queries use; for example, a write to ParcelRecord
    // makes ParcelRecordDao.getAll emit a new list.
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchKeywordRecord",
        "ParcelRecord", "SearchHistory", "CollectGoods", "FootprintGoods", "GoodsOrder")
  }

  /**
   * Every DAO maps to an empty list, so no DAO needs a type converter.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
      hashMapOf(
        SearchKeywordRecordDao::class.java to emptyList<Class<*>>(),
        ParcelRecordDao::class.java to emptyList<Class<*>>(),
        SearchHistoryDao::class.java to emptyList<Class<*>>(),
        CollectGoodsDao::class.java to emptyList<Class<*>>(),
        FootprintGoodsDao::class.java to emptyList<Class<*>>(),
        GoodsOrderDao::class.java to emptyList<Class<*>>())

  public override fun getRequiredAutoMigrationSpecs():
      Set<Class<out AutoMigrationSpec>> = hashSetOf()

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val autoMigrations = mutableListOf<Migration>()
    return autoMigrations
  }

  public override fun searchKeywordRecordDao(): SearchKeywordRecordDao = _searchKeywordRecordDao.value

  public override fun parcelRecordDao(): ParcelRecordDao = _parcelRecordDao.value

  public override fun searchHistoryDao(): SearchHistoryDao = _searchHistoryDao.value

  public override fun collectGoodsDao(): CollectGoodsDao = _collectGoodsDao.value

  public override fun footprintGoodsDao(): FootprintGoodsDao = _footprintGoodsDao.value

  public override fun goodsOrderDao(): GoodsOrderDao = _goodsOrderDao.value

  public override fun clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The six deletes commit together. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls them all back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `SearchKeywordRecord`")
      _db.execSQL("DELETE FROM `ParcelRecord`")
      _db.execSQL("DELETE FROM `SearchHistory`")
      _db.execSQL("DELETE FROM `CollectGoods`")
      _db.execSQL("DELETE FROM `FootprintGoods`")
      _db.execSQL("DELETE FROM `GoodsOrder`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs in finally, so it happens even after a failure. The full checkpoint copies the
      // write-ahead log into the database file, and the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open; otherwise it rebuilds the file to release the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }
}
