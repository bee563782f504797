/*
 * Implements CollectGoodsDao over AppDatabase_Impl. The constructor builds one insertion adapter,
 * two delete-or-update adapters and one shared delete statement. Each suspend write wraps a
 * callable, given this DAO and its argument, in CoroutinesRoom.execute inside a transaction. The
 * two reads each acquire a RoomSQLiteQuery and pass it to a callable: list returns a Flow that
 * runs again when CollectGoods changes, and queryExist is a one-shot query that can be cancelled.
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
import com.vellalio.ywxsppftg.data.db.entity.CollectGoods
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for CollectGoods. The shared adapters and statements of this package bind the current
 * schema, and the Java callables beside this class run each job on them.
 */
@Suppress("unchecked_cast")
class CollectGoodsDao_Impl(
  __db: AppDatabase_Impl,
) : CollectGoodsDao() {
  private val __db: AppDatabase_Impl

  /**
   * Holds the same instance as the private __db. This public copy is how other classes reach the
   * database.
   */
  @JvmField
  val database: AppDatabase_Impl

  @JvmField
  val insertionAdapter: EntityInsertionAdapter<Any>

  @JvmField
  val deletionAdapter: EntityDeletionOrUpdateAdapter<Any>

  @JvmField
  val updateAdapter: EntityDeletionOrUpdateAdapter<Any>

  @JvmField
  val deleteByKeyStatement: SharedSQLiteStatement
  /**
   * Every field is a val, so each must be set here before any method runs. Each adapter and
   * statement is built once per DAO instance.
   */
  init {
    this.__db = __db
    this.database = __db
    this.insertionAdapter = MultiEntityInsertionAdapter(__db, 0)
    this.deletionAdapter = MultiEntityDeletionOrUpdateAdapter(__db, 0)
    this.updateAdapter = MultiEntityDeletionOrUpdateAdapter(__db, 1)
    this.deleteByKeyStatement = DeleteSqlStatement(__db, 0)
  }

  /**
   * Passing true runs the callable inside a transaction, and the call suspends until it finishes.
   */
  public override suspend fun delete(goods: CollectGoods): Unit = CoroutinesRoom.execute(__db, true,
      DeleteCollectGoodsCallable(this, goods))

  public override suspend fun update(goods: CollectGoods): Unit = CoroutinesRoom.execute(__db, true,
      CollectGoodsWriteTask(this, goods))

  public override suspend fun insert(goods: CollectGoods): Long = CoroutinesRoom.execute(__db, true,
      InsertCollectGoodsCallable(this, goods))

  /**
   * Every item is written in one transaction, and one row id comes back per item.
   */
  public override suspend fun insert(vararg goodsArray: CollectGoods): Array<Long> =
      CoroutinesRoom.execute(__db, true, InsertCollectGoodsArrayCallable(this, goodsArray))

  public override suspend fun deleteByName(key: String): Unit = CoroutinesRoom.execute(__db, true,
      CollectGoodsDeleteByKeyCallable(this, key))

  public override suspend fun insert(list: List<CollectGoods>): List<Long> =
      CoroutinesRoom.execute(__db, true, InsertCollectGoodsListCallable(this, list))

  /**
   * This method does not suspend. The Flow is cold, runs the query when collected and again after
   * each change to the CollectGoods table. Newest timestamp comes first.
   */
  public override fun list(): Flow<List<CollectGoods>> {
    val _sql: String = "SELECT * FROM CollectGoods ORDER BY timestamp DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("CollectGoods"),
        QueryCollectGoodsCallable(this, _statement))
  }

  /**
   * acquire(_sql, 1) reserves the one placeholder, and goodsName is bound at index 1 because
   * SQLite counts from 1. The cancellation signal lets the query stop if the calling coroutine is
   * cancelled.
   */
  public override suspend fun queryExist(goodsName: String): String? {
    val _sql: String = "SELECT goodsName FROM CollectGoods where goodsName = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, goodsName)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        QueryFirstStringCallable(this, _statement))
  }
}
