/*
 * Declares the SQLite schema for six tables and connects it to the Room open helper's lifecycle.
 * createAllTables creates each table and records an identity hash in room_master_table.
 * dropAllTables removes the same six tables and then tells every registered callback that a
 * destructive migration happened. onCreate and onOpen pass the connection on to the database's
 * callback list; onOpen first attaches the connection to the database. onValidateSchema builds the
 * expected shape of each table, compares it with the live table and reports the first mismatch.
 * The table definitions in createAllTables, dropAllTables and onValidateSchema have to be changed
 * together.
 */
package app.db.schema

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.db.SupportSQLiteDatabase
import com.vellalio.ywxsppftg.data.db.AppDatabase_Impl

/**
 * The superclass receives 1 as the version. The wrapped database supplies the callback list and
 * attachDatabase, which the lifecycle methods below use.
 */
class AppDatabaseOpenDelegate(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(1) {
  override fun createAllTables(db: SupportSQLiteDatabase) : Unit {
      // IF NOT EXISTS lets this run again on an existing file without error. It also leaves an
      // existing table of a different shape untouched, and only onValidateSchema detects that
      // case. Every column is NOT NULL, so each insert must supply all four values. Because
      // keyword is the primary key, a second row with the same keyword conflicts with the first.
      db.execSQL("CREATE TABLE IF NOT EXISTS `SearchKeywordRecord` (`keyword` TEXT NOT NULL, `courier` TEXT NOT NULL, `phoneLast4` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`keyword`))")
      // time is TEXT here but INTEGER in SearchKeywordRecord. Validation expects TEXT for this
      // column, so both places must change together.
      db.execSQL("CREATE TABLE IF NOT EXISTS `ParcelRecord` (`tracking` TEXT NOT NULL, `time` TEXT NOT NULL, `typeParcel` INTEGER NOT NULL, `typeimg` INTEGER NOT NULL, `typeStats` INTEGER NOT NULL, `phoneLast4` TEXT NOT NULL, `remark` TEXT NOT NULL, PRIMARY KEY(`tracking`))")
      db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`keyword` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`keyword`))")
      // CollectGoods and FootprintGoods use the same twelve columns and goodsName as primary key.
      // Two goods with the same name and different goodsId therefore cannot both be stored in one
      // table. Prices, discount and commission are stored as TEXT.
      db.execSQL("CREATE TABLE IF NOT EXISTS `CollectGoods` (`timestamp` INTEGER NOT NULL, `source` TEXT NOT NULL, `goodsName` TEXT NOT NULL, `goodsThumbUrl` TEXT NOT NULL, `marketPrice` TEXT NOT NULL, `price` TEXT NOT NULL, `discount` TEXT NOT NULL, `goodsId` TEXT NOT NULL, `commissionRate` TEXT NOT NULL, `commission` TEXT NOT NULL, `shopName` TEXT NOT NULL, `sales_tip` TEXT NOT NULL, PRIMARY KEY(`goodsName`))")
      db.execSQL("CREATE TABLE IF NOT EXISTS `FootprintGoods` (`timestamp` INTEGER NOT NULL, `source` TEXT NOT NULL, `goodsName` TEXT NOT NULL, `goodsThumbUrl` TEXT NOT NULL, `marketPrice` TEXT NOT NULL, `price` TEXT NOT NULL, `discount` TEXT NOT NULL, `goodsId` TEXT NOT NULL, `commissionRate` TEXT NOT NULL, `commission` TEXT NOT NULL, `shopName` TEXT NOT NULL, `sales_tip` TEXT NOT NULL, PRIMARY KEY(`goodsName`))")
      // The 25 columns here match the 25 entries built for GoodsOrder in onValidateSchema. The key
      // is the integer id, deleted is an INTEGER flag, and latitude and longitude are REAL.
      db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsOrder` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, `address` TEXT NOT NULL, `productName` TEXT NOT NULL, `productLink` TEXT NOT NULL, `expressNo` TEXT NOT NULL, `createTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `source` TEXT NOT NULL, `orderPrice` TEXT NOT NULL, `status` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `goodsName` TEXT NOT NULL, `goodsThumbUrl` TEXT NOT NULL, `marketPrice` TEXT NOT NULL, `price` TEXT NOT NULL, `discount` TEXT NOT NULL, `goodsId` TEXT NOT NULL, `commissionRate` TEXT NOT NULL, `commission` TEXT NOT NULL, `shopName` TEXT NOT NULL, `sales_tip` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // identity_hash has no NOT NULL constraint, unlike every column of the six tables.
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
      // INSERT OR REPLACE overwrites any existing row with the same id, so repeated runs leave a
      // single row. The hash literal is written as it stands.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c747766c35b4239325e2a9ddd85b8c48')")
  }

  /**
   * DROP TABLE IF EXISTS makes a missing table harmless. room_master_table is not dropped here.
   */
  override fun dropAllTables(db: SupportSQLiteDatabase) : Unit {
      db.execSQL("DROP TABLE IF EXISTS `SearchKeywordRecord`")
      db.execSQL("DROP TABLE IF EXISTS `ParcelRecord`")
      db.execSQL("DROP TABLE IF EXISTS `SearchHistory`")
      db.execSQL("DROP TABLE IF EXISTS `CollectGoods`")
      db.execSQL("DROP TABLE IF EXISTS `FootprintGoods`")
      db.execSQL("DROP TABLE IF EXISTS `GoodsOrder`")
      // The callback list may be null, in which case nothing is notified. Otherwise each
      // callback's onDestructiveMigration runs after all six tables are already gone and receives
      // the same connection.
      val _db: List<RoomDatabase.Callback>? = database.callbacks
      if (_db != null) {
        for (_item: RoomDatabase.Callback in _db) {
          _item.onDestructiveMigration(db)
        }
      }
  }

  /**
   * Only forwards to the callbacks; the tables themselves are made by createAllTables. A null
   * callback list makes this a no-op.
   */
  public override fun onCreate(db: SupportSQLiteDatabase) : Unit {
      val _db: List<RoomDatabase.Callback>? = database.callbacks
      if (_db != null) {
        for (_item: RoomDatabase.Callback in _db) {
          _item.onCreate(db)
        }
      }
  }

  public override fun onOpen(db: SupportSQLiteDatabase) : Unit {
      // The connection is attached before any callback runs, so callbacks see a database that is
      // already bound to this connection.
      database.attachDatabase(db)
      val _db: List<RoomDatabase.Callback>? = database.callbacks
      if (_db != null) {
        for (_item: RoomDatabase.Callback in _db) {
          _item.onOpen(db)
        }
      }
  }

  public override fun onPreMigrate(db: SupportSQLiteDatabase) : Unit {
      // Runs before migration steps and clears Room's FTS sync triggers. None of the six tables
      // declared here is an FTS table.
      dropFtsSyncTriggers(db)
  }

  /**
   * Nothing happens after migrations complete.
   */
  public override fun onPostMigrate(db: SupportSQLiteDatabase) : Unit {
  }

  /**
   * Tables are checked in a fixed order, and the method returns at the first mismatch with an
   * expected-versus-found message. Success requires all six tables to match. Tables not listed
   * here are not checked.
   */
  public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
    // Capacity equals the column count: 4 here, then 7, 2, 12, 12 and 25 for the later tables.
    val _columnsSearchKeywordRecord: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // The arguments are the column name, the type affinity, notNull, the primary key position
        // and a default of null. The key column gets position 1 and every other column gets 0. For
        // example, keyword is 1 while courier, phoneLast4 and time are 0, so the key is keyword
        // alone.
        _columnsSearchKeywordRecord.put("keyword", TableInfo.Column("keyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchKeywordRecord.put("courier", TableInfo.Column("courier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchKeywordRecord.put("phoneLast4", TableInfo.Column("phoneLast4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchKeywordRecord.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The empty foreign-key and index sets take part in the TableInfo comparison. An index
        // added to the live table without a matching entry here makes validation fail.
        val _foreignKeysSearchKeywordRecord: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSearchKeywordRecord: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSearchKeywordRecord: TableInfo = TableInfo("SearchKeywordRecord", _columnsSearchKeywordRecord, _foreignKeysSearchKeywordRecord, _indicesSearchKeywordRecord)
        // read inspects the schema of the named table in the opened database, and the result is
        // compared with the expected shape built above.
        val _existingSearchKeywordRecord: TableInfo = read(db, "SearchKeywordRecord")
        // On a mismatch, false is returned with both descriptions in the message, and the
        // remaining tables are not examined.
        if (!_infoSearchKeywordRecord.equals(_existingSearchKeywordRecord)) {
          return RoomOpenHelper.ValidationResult(false,
              "SearchKeywordRecord(com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord).\n Expected:\n$_infoSearchKeywordRecord\n Found:\n$_existingSearchKeywordRecord")
        }
        val _columnsParcelRecord: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsParcelRecord.put("tracking", TableInfo.Column("tracking", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // TEXT matches the CREATE statement for ParcelRecord, which is unlike the INTEGER time
        // column of SearchKeywordRecord.
        _columnsParcelRecord.put("time", TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcelRecord.put("typeParcel", TableInfo.Column("typeParcel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcelRecord.put("typeimg", TableInfo.Column("typeimg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcelRecord.put("typeStats", TableInfo.Column("typeStats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcelRecord.put("phoneLast4", TableInfo.Column("phoneLast4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParcelRecord.put("remark", TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysParcelRecord: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesParcelRecord: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoParcelRecord: TableInfo = TableInfo("ParcelRecord", _columnsParcelRecord, _foreignKeysParcelRecord, _indicesParcelRecord)
        val _existingParcelRecord: TableInfo = read(db, "ParcelRecord")
        if (!_infoParcelRecord.equals(_existingParcelRecord)) {
          return RoomOpenHelper.ValidationResult(false,
              "ParcelRecord(com.vellalio.ywxsppftg.data.db.entity.ParcelRecord).\n Expected:\n$_infoParcelRecord\n Found:\n$_existingParcelRecord")
        }
        // SearchHistory has two columns, and keyword is its only key column.
        val _columnsSearchHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsSearchHistory.put("keyword", TableInfo.Column("keyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHistory.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSearchHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSearchHistory: TableInfo = TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory)
        val _existingSearchHistory: TableInfo = read(db, "SearchHistory")
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return RoomOpenHelper.ValidationResult(false,
              "SearchHistory(com.valvovik.searchhistory.data.db.entity.SearchHistory).\n Expected:\n$_infoSearchHistory\n Found:\n$_existingSearchHistory")
        }
        val _columnsCollectGoods: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsCollectGoods.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectGoods.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // goodsName is listed third but holds key position 1. Position follows the PRIMARY KEY
        // clause, not column order.
        _columnsCollectGoods.put("goodsName", TableInfo.Column("goodsName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectGoods.put("goodsThumbUrl", TableInfo.Column("goodsThumbUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectGoods.put("marketPrice", TableInfo.Column("marketPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectGoods.put("price", TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectGoods.put("discount", TableInfo.Column("discount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectGoods.put("goodsId", TableInfo.Column("goodsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectGoods.put("commissionRate", TableInfo.Column("commissionRate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectGoods.put("commission", TableInfo.Column("commission", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectGoods.put("shopName", TableInfo.Column("shopName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectGoods.put("sales_tip", TableInfo.Column("sales_tip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollectGoods: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCollectGoods: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCollectGoods: TableInfo = TableInfo("CollectGoods", _columnsCollectGoods, _foreignKeysCollectGoods, _indicesCollectGoods)
        val _existingCollectGoods: TableInfo = read(db, "CollectGoods")
        if (!_infoCollectGoods.equals(_existingCollectGoods)) {
          return RoomOpenHelper.ValidationResult(false,
              "CollectGoods(com.vellalio.ywxsppftg.data.db.entity.CollectGoods).\n Expected:\n$_infoCollectGoods\n Found:\n$_existingCollectGoods")
        }
        // This spec is identical to CollectGoods, and any change to the shared columns has to be
        // repeated in both places.
        val _columnsFootprintGoods: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsFootprintGoods.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootprintGoods.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootprintGoods.put("goodsName", TableInfo.Column("goodsName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootprintGoods.put("goodsThumbUrl", TableInfo.Column("goodsThumbUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootprintGoods.put("marketPrice", TableInfo.Column("marketPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootprintGoods.put("price", TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootprintGoods.put("discount", TableInfo.Column("discount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootprintGoods.put("goodsId", TableInfo.Column("goodsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootprintGoods.put("commissionRate", TableInfo.Column("commissionRate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootprintGoods.put("commission", TableInfo.Column("commission", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootprintGoods.put("shopName", TableInfo.Column("shopName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFootprintGoods.put("sales_tip", TableInfo.Column("sales_tip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFootprintGoods: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFootprintGoods: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFootprintGoods: TableInfo = TableInfo("FootprintGoods", _columnsFootprintGoods, _foreignKeysFootprintGoods, _indicesFootprintGoods)
        val _existingFootprintGoods: TableInfo = read(db, "FootprintGoods")
        if (!_infoFootprintGoods.equals(_existingFootprintGoods)) {
          return RoomOpenHelper.ValidationResult(false,
              "FootprintGoods(com.vellalio.ywxsppftg.data.db.entity.FootprintGoods).\n Expected:\n$_infoFootprintGoods\n Found:\n$_existingFootprintGoods")
        }
        val _columnsGoodsOrder: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(25)
        // id is the only column with a non-zero key position among the 25.
        _columnsGoodsOrder.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("phone", TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("productName", TableInfo.Column("productName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("productLink", TableInfo.Column("productLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("expressNo", TableInfo.Column("expressNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("createTime", TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("updateTime", TableInfo.Column("updateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("orderPrice", TableInfo.Column("orderPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // latitude and longitude are the only REAL columns among the six tables.
        _columnsGoodsOrder.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // goodsName has key position 0 here, unlike in CollectGoods and FootprintGoods, so
        // repeated names are allowed in GoodsOrder.
        _columnsGoodsOrder.put("goodsName", TableInfo.Column("goodsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("goodsThumbUrl", TableInfo.Column("goodsThumbUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("marketPrice", TableInfo.Column("marketPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("price", TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("discount", TableInfo.Column("discount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("goodsId", TableInfo.Column("goodsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("commissionRate", TableInfo.Column("commissionRate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("commission", TableInfo.Column("commission", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("shopName", TableInfo.Column("shopName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoodsOrder.put("sales_tip", TableInfo.Column("sales_tip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGoodsOrder: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesGoodsOrder: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoGoodsOrder: TableInfo = TableInfo("GoodsOrder", _columnsGoodsOrder, _foreignKeysGoodsOrder, _indicesGoodsOrder)
        val _existingGoodsOrder: TableInfo = read(db, "GoodsOrder")
        if (!_infoGoodsOrder.equals(_existingGoodsOrder)) {
          return RoomOpenHelper.ValidationResult(false,
              "GoodsOrder(com.vellalio.ywxsppftg.data.db.entity.GoodsOrder).\n Expected:\n$_infoGoodsOrder\n Found:\n$_existingGoodsOrder")
        }
        // This is reached only after all six tables have matched, and success carries a null
        // message.
        return RoomOpenHelper.ValidationResult(true, null)
  }
}
