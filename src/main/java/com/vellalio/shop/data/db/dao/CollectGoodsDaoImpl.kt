package com.vellalio.shop.data.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.vellalio.ywxsppftg.data.db.AppDatabase_Impl
import com.vellalio.ywxsppftg.data.db.entity.CollectGoods
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for CollectGoods. goodsFeeDesc and feeContent are the only nullable columns.
 * goodsRemote is a Boolean stored as an integer.
 */
@Suppress("unchecked_cast")
class CollectGoodsDaoImpl(
  __db: AppDatabase_Impl,
) : CollectGoodsDao() {
  private val __db: AppDatabase_Impl

  private val __insertAdapterOfCollectGoods: EntityInsertionAdapter<CollectGoods>

  private val __deleteAdapterOfCollectGoods: EntityDeletionOrUpdateAdapter<CollectGoods>

  private val __updateAdapterOfCollectGoods: EntityDeletionOrUpdateAdapter<CollectGoods>

  private val __preparedStmtOfDeleteByName: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertAdapterOfCollectGoods = object : EntityInsertionAdapter<CollectGoods>(__db) {
      // nullif maps an id of 0 to NULL so SQLite assigns the key. A nonzero id is stored as given,
      // and the insert aborts if that id is already taken.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `CollectGoods` (`id`,`goodsPic`,`goodsName`,`goodsFee`,`desc`,`descInfo`,`goodsInfo`,`timestamp`,`goodsFeeDesc`,`feeContent`,`goodsRemote`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CollectGoods) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.goodsPic)
        statement.bindString(3, entity.goodsName)
        statement.bindString(4, entity.goodsFee)
        statement.bindString(5, entity.desc)
        statement.bindString(6, entity.descInfo)
        statement.bindString(7, entity.goodsInfo)
        statement.bindLong(8, entity.timestamp)
        // bindString does not accept null, so a null field goes through bindNull and is stored as
        // SQL NULL.
        val _tmpGoodsFeeDesc: String? = entity.goodsFeeDesc
        if (_tmpGoodsFeeDesc == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpGoodsFeeDesc)
        }
        val _tmpFeeContent: String? = entity.feeContent
        if (_tmpFeeContent == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpFeeContent)
        }
        // Written as 1 or 0. It is read back as true for any nonzero value, so a stored 2 also
        // reads as true.
        val _tmp: Int = if (entity.goodsRemote) 1 else 0
        statement.bindLong(11, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfCollectGoods = object : EntityDeletionOrUpdateAdapter<CollectGoods>(__db) {
      // Matches on id only. Use deleteByName to remove by goodsName.
      protected override fun createQuery(): String = "DELETE FROM `CollectGoods` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CollectGoods) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfCollectGoods = object : EntityDeletionOrUpdateAdapter<CollectGoods>(__db) {
      protected override fun createQuery(): String = "UPDATE OR ABORT `CollectGoods` SET `id` = ?,`goodsPic` = ?,`goodsName` = ?,`goodsFee` = ?,`desc` = ?,`descInfo` = ?,`goodsInfo` = ?,`timestamp` = ?,`goodsFeeDesc` = ?,`feeContent` = ?,`goodsRemote` = ? WHERE `id` = ?"

      // The id is bound to SET at position 1 and to WHERE at position 12 from the same field, so
      // the key is never changed. An id with no row updates nothing.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CollectGoods) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.goodsPic)
        statement.bindString(3, entity.goodsName)
        statement.bindString(4, entity.goodsFee)
        statement.bindString(5, entity.desc)
        statement.bindString(6, entity.descInfo)
        statement.bindString(7, entity.goodsInfo)
        statement.bindLong(8, entity.timestamp)
        val _tmpGoodsFeeDesc: String? = entity.goodsFeeDesc
        if (_tmpGoodsFeeDesc == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpGoodsFeeDesc)
        }
        val _tmpFeeContent: String? = entity.feeContent
        if (_tmpFeeContent == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpFeeContent)
        }
        val _tmp: Int = if (entity.goodsRemote) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        statement.bindLong(12, entity.id)
      }
    }
    this.__preparedStmtOfDeleteByName = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Removes every row whose goodsName equals the key, so all entries sharing a name go at
        // once. A key matching nothing removes nothing.
        val _query: String = "DELETE FROM CollectGoods WHERE goodsName = ?"
        return _query
      }
    }
  }

  public override suspend fun delete(goods: CollectGoods): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // If the adapter throws, the transaction is never marked successful and endTransaction
        // rolls it back.
        __deleteAdapterOfCollectGoods.handle(goods)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(goods: CollectGoods): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfCollectGoods.handle(goods)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(goods: CollectGoods): Long = CoroutinesRoom.execute(__db, true,
      object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertAdapterOfCollectGoods.insertAndReturnId(goods)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(goodsArray: Array<CollectGoods>): Array<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<Array<Long>> {
    public override fun call(): Array<Long> {
      __db.beginTransaction()
      try {
        // Inserts commit together or not at all. One id is returned per element, in input order.
        val _result: Array<Long> =
            __insertAdapterOfCollectGoods.insertAndReturnIdsArrayBox(goodsArray)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteByName(key: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The shared statement is bound before the try. The outer finally hands it back even when
      // the delete fails.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByName.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, key)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByName.release(_stmt)
      }
    }
  })

  public override suspend fun insert(list: List<CollectGoods>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        val _result: List<Long> = __insertAdapterOfCollectGoods.insertAndReturnIdsList(list)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun list(): Flow<List<CollectGoods>> {
    // Newest timestamp first. Rows with equal timestamps have no defined order.
    val _sql: String = "SELECT * FROM CollectGoods ORDER BY timestamp DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Emits a new list after each write that invalidates CollectGoods.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("CollectGoods"),
        object : Callable<List<CollectGoods>> {
      public override fun call(): List<CollectGoods> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfGoodsPic: Int = getColumnIndexOrThrow(_cursor, "goodsPic")
          val _columnIndexOfGoodsName: Int = getColumnIndexOrThrow(_cursor, "goodsName")
          val _columnIndexOfGoodsFee: Int = getColumnIndexOrThrow(_cursor, "goodsFee")
          val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_cursor, "desc")
          val _columnIndexOfDescInfo: Int = getColumnIndexOrThrow(_cursor, "descInfo")
          val _columnIndexOfGoodsInfo: Int = getColumnIndexOrThrow(_cursor, "goodsInfo")
          val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _columnIndexOfGoodsFeeDesc: Int = getColumnIndexOrThrow(_cursor, "goodsFeeDesc")
          val _columnIndexOfFeeContent: Int = getColumnIndexOrThrow(_cursor, "feeContent")
          val _columnIndexOfGoodsRemote: Int = getColumnIndexOrThrow(_cursor, "goodsRemote")
          val _result: MutableList<CollectGoods> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: CollectGoods
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpGoodsPic: String
            _tmpGoodsPic = _cursor.getString(_columnIndexOfGoodsPic)
            val _tmpGoodsName: String
            _tmpGoodsName = _cursor.getString(_columnIndexOfGoodsName)
            val _tmpGoodsFee: String
            _tmpGoodsFee = _cursor.getString(_columnIndexOfGoodsFee)
            val _tmpDesc: String
            _tmpDesc = _cursor.getString(_columnIndexOfDesc)
            val _tmpDescInfo: String
            _tmpDescInfo = _cursor.getString(_columnIndexOfDescInfo)
            val _tmpGoodsInfo: String
            _tmpGoodsInfo = _cursor.getString(_columnIndexOfGoodsInfo)
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_columnIndexOfTimestamp)
            val _tmpGoodsFeeDesc: String?
            if (_cursor.isNull(_columnIndexOfGoodsFeeDesc)) {
              _tmpGoodsFeeDesc = null
            } else {
              _tmpGoodsFeeDesc = _cursor.getString(_columnIndexOfGoodsFeeDesc)
            }
            val _tmpFeeContent: String?
            if (_cursor.isNull(_columnIndexOfFeeContent)) {
              _tmpFeeContent = null
            } else {
              _tmpFeeContent = _cursor.getString(_columnIndexOfFeeContent)
            }
            val _tmpGoodsRemote: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndexOfGoodsRemote)
            _tmpGoodsRemote = _tmp != 0
            _item =
                CollectGoods(_tmpId,_tmpGoodsPic,_tmpGoodsName,_tmpGoodsFee,_tmpDesc,_tmpDescInfo,_tmpGoodsInfo,_tmpTimestamp,_tmpGoodsFeeDesc,_tmpFeeContent,_tmpGoodsRemote)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The flow re-queries with this same statement, so it is released only on garbage
      // collection.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun queryExist(goodsName: String): String? {
    // Only goodsName is selected, so the cursor has one column and is read at index 0. Any match
    // returns the name itself; no match returns null. With several matching rows the first is
    // used, and it holds the same name.
    val _sql: String = "SELECT goodsName FROM CollectGoods where goodsName = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, goodsName)
    // Cancelling the calling coroutine cancels the query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<String?> {
      public override fun call(): String? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: String?
          if (_cursor.moveToFirst()) {
            val _tmp: String
            _tmp = _cursor.getString(0)
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // This is a single-use query, so its statement is released once the cursor is closed.
          _statement.release()
        }
      }
    })
  }
}
