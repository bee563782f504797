/*
 * Implements ParcelRecordDao over AppDatabase_Impl. The constructor builds one insertion adapter,
 * delete and update adapters, and one shared delete statement. Every write runs its callable
 * through CoroutinesRoom.execute in a transaction. getAll is the only read and returns a Flow,
 * optionally filtered by type.
 */
package com.vellalio.shop.data.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.vellalio.ywxsppftg.data.db.AppDatabase_Impl
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord
import kotlinx.coroutines.flow.Flow

@Suppress("unchecked_cast")
class ParcelRecordDao_Impl(
  __db: AppDatabase_Impl,
) : ParcelRecordDao() {
  /**
   * Private, so database below exposes the same instance as a public field.
   */
  private val __db: AppDatabase_Impl

  @JvmField
  val database: AppDatabase_Impl

  @JvmField
  val insertionAdapter: EntityInsertionAdapter<Any>

  @JvmField
  val deletionAdapter: EntityDeletionOrUpdateAdapter<Any>

  @JvmField
  val updateAdapter: EntityDeletionOrUpdateAdapter<Any>

  @JvmField
  val clearStatement: SharedSQLiteStatement
  init {
    this.__db = __db
    this.database = __db
    this.insertionAdapter = MultiEntityInsertionAdapter(__db, 3)
    this.deletionAdapter = MultiEntityDeletionOrUpdateAdapter(__db, 6)
    this.updateAdapter = MultiEntityDeletionOrUpdateAdapter(__db, 7)
    this.clearStatement = DeleteSqlStatement(__db, 5)
  }

  public override suspend fun delete(record: ParcelRecord): Unit = CoroutinesRoom.execute(__db, true,
      DeleteParcelRecordCallable(this, record))

  public override suspend fun update(record: ParcelRecord): Unit = CoroutinesRoom.execute(__db, true,
      UpsertParcelRecordCallable(this, record))

  public override suspend fun insert(record: ParcelRecord): Long = CoroutinesRoom.execute(__db, true,
      InsertParcelRecordCallable(this, record))

  public override suspend fun insert(vararg records: ParcelRecord): Array<Long> =
      CoroutinesRoom.execute(__db, true, InsertParcelRecordArrayCallable(this, records))

  public override suspend fun insert(list: List<ParcelRecord>): List<Long> =
      CoroutinesRoom.execute(__db, true, InsertParcelRecordListCallable(this, list))

  public override suspend fun clearAll(): Unit = CoroutinesRoom.execute(__db, true,
      ClearParcelRecordsCallable(this))

  /**
   * Both placeholders get the same value. With a null type, ? IS NULL is true for each row, so
   * every record is returned. With type 2, both slots hold 2 and only rows whose typeStats is 2
   * remain.
   */
  public override fun getAll(type: Int?): Flow<List<ParcelRecord>> {
    val _sql: String =
        "SELECT * FROM ParcelRecord WHERE (? IS NULL OR typeStats = ?)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (type == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, type.toLong())
    }
    // acquire(_sql, 2) reserves two slots, and the second must be bound as well, with the same
    // value as the first, or the filter would not match the type.
    _argIndex = 2
    if (type == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, type.toLong())
    }
    // The Flow runs the query again whenever ParcelRecord changes.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("ParcelRecord"),
        QueryParcelRecordsCallable(this, _statement))
  }
}
