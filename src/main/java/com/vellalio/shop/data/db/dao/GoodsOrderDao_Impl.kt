/*
 * Implements GoodsOrderDao over AppDatabase_Impl. It builds one insertion adapter, separate delete
 * and update adapters, and two shared statements, one per delete-by-id and one per delete-all.
 * Writes run through CoroutinesRoom.execute in a transaction, each as a callable given this DAO
 * and its argument. list and getAll skip soft-deleted rows; list streams them while getAll reads
 * once. getById reads once without that filter, and both one-shot reads can be cancelled.
 */
package com.vellalio.shop.data.db.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import com.vellalio.ywxsppftg.data.db.AppDatabase_Impl
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import kotlinx.coroutines.flow.Flow

@Suppress("unchecked_cast")
class GoodsOrderDao_Impl(
  __db: AppDatabase_Impl,
) : GoodsOrderDao() {
  /**
   * __db and database both hold the constructor's instance, and both are public Java fields.
   */
  @JvmField
  val __db: AppDatabase_Impl

  @JvmField
  val database: AppDatabase_Impl

  @JvmField
  val insertionAdapter: EntityInsertionAdapter<Any>

  @JvmField
  val deletionAdapter: EntityDeletionOrUpdateAdapter<Any>

  @JvmField
  val __updateAdapterOfGoodsOrder: EntityDeletionOrUpdateAdapter<Any>

  @JvmField
  val __preparedStmtOfDeleteById: SharedSQLiteStatement

  @JvmField
  val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.__db = __db
    this.database = __db
    this.insertionAdapter = MultiEntityInsertionAdapter(__db, 2)
    // Delete and update match on id only.
    this.deletionAdapter = MultiEntityDeletionOrUpdateAdapter(__db, 4)
    this.__updateAdapterOfGoodsOrder = MultiEntityDeletionOrUpdateAdapter(__db, 5)
    // A SharedSQLiteStatement keeps its compiled statement and reuses it across calls instead of
    // preparing it each time.
    this.__preparedStmtOfDeleteById = DeleteSqlStatement(__db, 4)
    this.__preparedStmtOfDeleteAll = DeleteSqlStatement(__db, 3)
  }

  public override suspend fun delete(order: GoodsOrder): Unit = CoroutinesRoom.execute(__db, true,
      GoodsOrderDeleteTask(this, order))

  public override suspend fun update(order: GoodsOrder): Unit = CoroutinesRoom.execute(__db, true,
      GoodsOrderHandleCallable(this, order))

  public override suspend fun insert(order: GoodsOrder): Long = CoroutinesRoom.execute(__db, true,
      GoodsOrderInsertTask(this, order))

  public override suspend fun insert(vararg orders: GoodsOrder): Array<Long> =
      CoroutinesRoom.execute(__db, true, GoodsOrderArrayInsertTask(this, orders))

  public override suspend fun deleteById(id: Long): Unit = CoroutinesRoom.execute(__db, true,
      GoodsOrderDeleteByIdCallable(this, id))

  public override suspend fun insert(list: List<GoodsOrder>): List<Long> =
      CoroutinesRoom.execute(__db, true, GoodsOrderListInsertTask(this, list))

  /**
   * Runs as a transaction like every write here.
   */
  public override suspend fun clearAll(): Unit = CoroutinesRoom.execute(__db, true,
      OrderDeleteAllCallable(this))

  /**
   * deleted = 0 hides soft-deleted orders. id DESC breaks ties between orders with the same
   * createTime, putting the higher id first. The Flow runs the query again whenever GoodsOrder
   * changes.
   */
  public override fun list(): Flow<List<GoodsOrder>> {
    val _sql: String =
        "SELECT * FROM GoodsOrder WHERE deleted = 0 ORDER BY createTime DESC, id DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("GoodsOrder"),
        GoodsOrderListQueryTask(this, _statement))
  }

  /**
   * LIMIT 1 stops at the first match. Unlike list and getAll, there is no deleted filter, so a
   * soft-deleted order is still found by its id.
   */
  public override suspend fun getById(id: Long): GoodsOrder? {
    val _sql: String = "SELECT * FROM GoodsOrder WHERE id = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        GoodsOrderQueryCallable(this, _statement))
  }

  /**
   * Same query as list, read once. For example, orders with createTime 5, 5, 3 and ids 1, 2, 3
   * come back as ids 2, 1, 3.
   */
  public override suspend fun getAll(): List<GoodsOrder> {
    val _sql: String =
        "SELECT * FROM GoodsOrder WHERE deleted = 0 ORDER BY createTime DESC, id DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        GoodsOrderQueryCallable2(this, _statement))
  }
}
