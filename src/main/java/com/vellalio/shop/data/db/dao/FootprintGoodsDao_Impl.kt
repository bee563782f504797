/*
 * Stores browsed goods in the FootprintGoods table and streams them back newest first. Each
 * suspend write hands CoroutinesRoom.execute a callable built with this instance and the
 * transaction flag set. The callable reaches the adapters and statements through the public fields
 * below. Neither delete path uses an entity adapter: both pass only the goodsName key. So a stale
 * entity still removes the stored row with that name.
 */
package com.vellalio.shop.data.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.vellalio.ywxsppftg.data.db.AppDatabase_Impl
import com.vellalio.ywxsppftg.data.db.entity.FootprintGoods
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for FootprintGoods, keyed by goodsName. The Java callables beside this class run each
 * job on the shared adapters and statements.
 */
class FootprintGoodsDao_Impl(
  __db: AppDatabase_Impl,
) : FootprintGoodsDao() {
  @JvmField
  val __db: AppDatabase_Impl = __db

  @JvmField
  val database: AppDatabase_Impl = __db

  @JvmField
  val insertionAdapter: EntityInsertionAdapter<Any> = MultiEntityInsertionAdapter(__db, 1)

  /**
   * Second name for insertionAdapter; both hold the same object.
   */
  @JvmField
  val __insertionAdapterOfFootprintGoods: EntityInsertionAdapter<Any> = insertionAdapter

  @JvmField
  val updateAdapter: EntityDeletionOrUpdateAdapter<Any> = MultiEntityDeletionOrUpdateAdapter(__db, 3)

  /**
   * Second name for updateAdapter; both hold the same object.
   */
  @JvmField
  val __updateAdapterOfFootprintGoods: EntityDeletionOrUpdateAdapter<Any> = updateAdapter

  @JvmField
  val clearStatement: SharedSQLiteStatement = DeleteSqlStatement(__db, 1)

  @JvmField
  val deleteByKeyStatement: SharedSQLiteStatement = DeleteSqlStatement(__db, 2)

  // goodsName is the primary key, so deleting the entity is deleting by its name.
  public override suspend fun delete(goodsEntity: FootprintGoods): Unit =
      CoroutinesRoom.execute(__db, true, DeleteFootprintGoodsByKeyCallable(this, goodsEntity.goods.goodsName))

  /**
   * Passing true runs the callable in a transaction, so a write that throws leaves the table
   * unchanged.
   */
  public override suspend fun update(obj: FootprintGoods): Unit =
      CoroutinesRoom.execute(__db, true, FootprintGoodsHandleCallable(this, obj))

  public override suspend fun insert(obj: FootprintGoods): Long =
      CoroutinesRoom.execute(__db, true, InsertFootprintGoodsCallable(this, obj))

  public override suspend fun insert(vararg obj: FootprintGoods): Array<Long> =
      CoroutinesRoom.execute(__db, true, FootprintGoodsArrayInsertCallable(this, obj))

  public override suspend fun insert(obj: List<FootprintGoods>): List<Long> =
      CoroutinesRoom.execute(__db, true, FootprintGoodsListInsertCallable(this, obj))

  public override suspend fun deleteByName(goodsName: String): Unit =
      CoroutinesRoom.execute(__db, true, DeleteFootprintGoodsByKeyCallable(this, goodsName))

  public override suspend fun clearAll(): Unit =
      CoroutinesRoom.execute(__db, true, ClearFootprintGoodsCallable(this))

  /**
   * Rows sharing a timestamp come out in no defined order. The flow emits again after each write
   * that invalidates FootprintGoods, so collectors need no manual refresh.
   */
  public override fun list(): Flow<List<FootprintGoods>> {
    // acquire gets 0 because the SQL has no placeholders.
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT * FROM FootprintGoods ORDER BY timestamp DESC", 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("FootprintGoods"),
        FootprintGoodsQueryCallable(this, _statement))
  }
}
