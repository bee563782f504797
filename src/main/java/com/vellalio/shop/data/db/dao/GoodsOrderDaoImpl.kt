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
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for GoodsOrder. Each write runs in its own transaction, so a failure partway through a
 * batch leaves the table as it was. list() and getAll() skip rows whose deleted flag is set;
 * getById does not.
 */
@Suppress("unchecked_cast")
class GoodsOrderDaoImpl(
  __db: AppDatabase_Impl,
) : GoodsOrderDao() {
  private val __db: AppDatabase_Impl

  private val __insertAdapterOfGoodsOrder: EntityInsertionAdapter<GoodsOrder>

  private val __deleteAdapterOfGoodsOrder: EntityDeletionOrUpdateAdapter<GoodsOrder>

  private val __updateAdapterOfGoodsOrder: EntityDeletionOrUpdateAdapter<GoodsOrder>

  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  private val __preparedStmtOfClearAll: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertAdapterOfGoodsOrder = object : EntityInsertionAdapter<GoodsOrder>(__db) {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the key. For example, id 0 gets
      // a fresh key, while id 7 is stored as 7 and the insert aborts if 7 is already taken. The
      // deleted column is not listed, so a new row takes its deleted value from the table
      // definition.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `GoodsOrder` (`id`,`orderId`,`productImg`,`goodsName`,`buyCount`,`status`,`price`,`date`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      // Positions 1 to 9 follow the column order in createQuery. Reordering one without the other
      // stores values in the wrong columns.
      protected override fun bind(statement: SupportSQLiteStatement, entity: GoodsOrder) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.orderId)
        statement.bindString(3, entity.productImg)
        statement.bindString(4, entity.goodsName)
        statement.bindLong(5, entity.buyCount.toLong())
        statement.bindLong(6, entity.status.toLong())
        statement.bindString(7, entity.price)
        statement.bindString(8, entity.date)
        statement.bindLong(9, entity.createTime)
      }
    }
    this.__deleteAdapterOfGoodsOrder = object : EntityDeletionOrUpdateAdapter<GoodsOrder>(__db) {
      // Matches on id only; the other fields of the passed object play no part. An id with no row
      // deletes nothing.
      protected override fun createQuery(): String =
          "DELETE FROM `GoodsOrder` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: GoodsOrder) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfGoodsOrder = object : EntityDeletionOrUpdateAdapter<GoodsOrder>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `GoodsOrder` SET `id` = ?,`orderId` = ?,`productImg` = ?,`goodsName` = ?,`buyCount` = ?,`status` = ?,`price` = ?,`date` = ?,`createTime` = ? WHERE `id` = ?"

      // The id is bound twice from the same field, to SET (position 1) and to WHERE (position 10),
      // so the key never changes. If no row has that id, nothing is updated and no error is
      // raised.
      protected override fun bind(statement: SupportSQLiteStatement, entity: GoodsOrder) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.orderId)
        statement.bindString(3, entity.productImg)
        statement.bindString(4, entity.goodsName)
        statement.bindLong(5, entity.buyCount.toLong())
        statement.bindLong(6, entity.status.toLong())
        statement.bindString(7, entity.price)
        statement.bindString(8, entity.date)
        statement.bindLong(9, entity.createTime)
        statement.bindLong(10, entity.id)
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Removes the row outright, unlike clearAll, which only marks rows.
        val _query: String = "DELETE FROM GoodsOrder WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfClearAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Soft delete: rows stay in the table with deleted = 1. list() and getAll() stop returning
        // them, but getById still finds them.
        val _query: String = "UPDATE GoodsOrder SET deleted = 1"
        return _query
      }
    }
  }

  /**
   * If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the change
   * back.
   */
  public override suspend fun delete(order: GoodsOrder): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deleteAdapterOfGoodsOrder.handle(order)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(order: GoodsOrder): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfGoodsOrder.handle(order)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(order: GoodsOrder): Long = CoroutinesRoom.execute(__db, true,
      object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        // Returns the stored row's id. When the entity's id was 0, this is the key SQLite
        // assigned.
        val _result: Long = __insertAdapterOfGoodsOrder.insertAndReturnId(order)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(orders: Array<GoodsOrder>): Array<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<Array<Long>> {
    public override fun call(): Array<Long> {
      __db.beginTransaction()
      try {
        // Gives one id per element, in input order. A conflict on any element aborts, and because
        // the transaction is then never marked successful, none of the batch is kept.
        val _result: Array<Long> = __insertAdapterOfGoodsOrder.insertAndReturnIdsArrayBox(orders)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteById(id: Long): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The shared statement is reused across calls. The release in the outer finally must run
      // even when the delete fails, so the next caller can acquire it.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  /**
   * Same all-or-nothing rule as the array overload; the list of ids follows the input order.
   */
  public override suspend fun insert(list: List<GoodsOrder>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        val _result: List<Long> = __insertAdapterOfGoodsOrder.insertAndReturnIdsList(list)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Wrapped in a transaction like the other writes, so an observed flow sees the whole table
   * marked at once.
   */
  public override suspend fun clearAll(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfClearAll.release(_stmt)
      }
    }
  })

  public override fun list(): Flow<List<GoodsOrder>> {
    // Newest first. Rows with equal createTime fall back to the higher id, e.g. (createTime 1000,
    // id 3) comes before (createTime 1000, id 2).
    val _sql: String =
        "SELECT * FROM GoodsOrder WHERE deleted = 0 ORDER BY createTime DESC, id DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The flow re-runs call() whenever a write invalidates GoodsOrder and emits a fresh list each
    // time.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("GoodsOrder"),
        object : Callable<List<GoodsOrder>> {
      public override fun call(): List<GoodsOrder> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_cursor, "orderId")
          val _columnIndexOfProductImg: Int = getColumnIndexOrThrow(_cursor, "productImg")
          val _columnIndexOfGoodsName: Int = getColumnIndexOrThrow(_cursor, "goodsName")
          val _columnIndexOfBuyCount: Int = getColumnIndexOrThrow(_cursor, "buyCount")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _columnIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _result: MutableList<GoodsOrder> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: GoodsOrder
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpOrderId: Long
            _tmpOrderId = _cursor.getLong(_columnIndexOfOrderId)
            val _tmpProductImg: String
            _tmpProductImg = _cursor.getString(_columnIndexOfProductImg)
            val _tmpGoodsName: String
            _tmpGoodsName = _cursor.getString(_columnIndexOfGoodsName)
            val _tmpBuyCount: Int
            _tmpBuyCount = _cursor.getInt(_columnIndexOfBuyCount)
            val _tmpStatus: Int
            _tmpStatus = _cursor.getInt(_columnIndexOfStatus)
            val _tmpPrice: String
            _tmpPrice = _cursor.getString(_columnIndexOfPrice)
            val _tmpDate: String
            _tmpDate = _cursor.getString(_columnIndexOfDate)
            val _tmpCreateTime: Long
            _tmpCreateTime = _cursor.getLong(_columnIndexOfCreateTime)
            _item =
                GoodsOrder(_tmpId,_tmpOrderId,_tmpProductImg,_tmpGoodsName,_tmpBuyCount,_tmpStatus,_tmpPrice,_tmpDate,_tmpCreateTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Every re-run of the flow reuses this query object, so it is released only when the
      // callable is garbage-collected, not after each call.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun getById(id: Long): GoodsOrder? {
    // No deleted filter here. LIMIT 1 with moveToFirst yields null when no row has this id.
    val _sql: String = "SELECT * FROM GoodsOrder WHERE id = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    // Lets cancelling the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<GoodsOrder?> {
      public override fun call(): GoodsOrder? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_cursor, "orderId")
          val _columnIndexOfProductImg: Int = getColumnIndexOrThrow(_cursor, "productImg")
          val _columnIndexOfGoodsName: Int = getColumnIndexOrThrow(_cursor, "goodsName")
          val _columnIndexOfBuyCount: Int = getColumnIndexOrThrow(_cursor, "buyCount")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _columnIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _result: GoodsOrder?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpOrderId: Long
            _tmpOrderId = _cursor.getLong(_columnIndexOfOrderId)
            val _tmpProductImg: String
            _tmpProductImg = _cursor.getString(_columnIndexOfProductImg)
            val _tmpGoodsName: String
            _tmpGoodsName = _cursor.getString(_columnIndexOfGoodsName)
            val _tmpBuyCount: Int
            _tmpBuyCount = _cursor.getInt(_columnIndexOfBuyCount)
            val _tmpStatus: Int
            _tmpStatus = _cursor.getInt(_columnIndexOfStatus)
            val _tmpPrice: String
            _tmpPrice = _cursor.getString(_columnIndexOfPrice)
            val _tmpDate: String
            _tmpDate = _cursor.getString(_columnIndexOfDate)
            val _tmpCreateTime: Long
            _tmpCreateTime = _cursor.getLong(_columnIndexOfCreateTime)
            _result =
                GoodsOrder(_tmpId,_tmpOrderId,_tmpProductImg,_tmpGoodsName,_tmpBuyCount,_tmpStatus,_tmpPrice,_tmpDate,_tmpCreateTime)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // This is a one-shot query, so the statement is released right after use, unlike in the
          // flow queries.
          _statement.release()
        }
      }
    })
  }

  public override suspend fun getAll(): List<GoodsOrder> {
    val _sql: String =
        "SELECT * FROM GoodsOrder WHERE deleted = 0 ORDER BY createTime DESC, id DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<List<GoodsOrder>> {
      public override fun call(): List<GoodsOrder> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_cursor, "orderId")
          val _columnIndexOfProductImg: Int = getColumnIndexOrThrow(_cursor, "productImg")
          val _columnIndexOfGoodsName: Int = getColumnIndexOrThrow(_cursor, "goodsName")
          val _columnIndexOfBuyCount: Int = getColumnIndexOrThrow(_cursor, "buyCount")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _columnIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_cursor, "createTime")
          val _result: MutableList<GoodsOrder> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: GoodsOrder
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpOrderId: Long
            _tmpOrderId = _cursor.getLong(_columnIndexOfOrderId)
            val _tmpProductImg: String
            _tmpProductImg = _cursor.getString(_columnIndexOfProductImg)
            val _tmpGoodsName: String
            _tmpGoodsName = _cursor.getString(_columnIndexOfGoodsName)
            val _tmpBuyCount: Int
            _tmpBuyCount = _cursor.getInt(_columnIndexOfBuyCount)
            val _tmpStatus: Int
            _tmpStatus = _cursor.getInt(_columnIndexOfStatus)
            val _tmpPrice: String
            _tmpPrice = _cursor.getString(_columnIndexOfPrice)
            val _tmpDate: String
            _tmpDate = _cursor.getString(_columnIndexOfDate)
            val _tmpCreateTime: Long
            _tmpCreateTime = _cursor.getLong(_columnIndexOfCreateTime)
            _item =
                GoodsOrder(_tmpId,_tmpOrderId,_tmpProductImg,_tmpGoodsName,_tmpBuyCount,_tmpStatus,_tmpPrice,_tmpDate,_tmpCreateTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
