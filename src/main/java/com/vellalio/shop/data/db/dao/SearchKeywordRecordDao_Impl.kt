/*
 * Implements SearchKeywordRecordDao over AppDatabase_Impl, building its adapters and one shared
 * delete statement once in the constructor. Each write runs through CoroutinesRoom.execute in a
 * transaction as a callable given this DAO and its argument; clearAll takes no argument. getAll
 * streams the whole search history as a Flow that runs again on any change to SearchKeywordRecord.
 */
package com.vellalio.shop.data.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.vellalio.ywxsppftg.data.db.AppDatabase_Impl
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord
import kotlinx.coroutines.flow.Flow

@Suppress("unchecked_cast")
class SearchKeywordRecordDao_Impl(
  __db: AppDatabase_Impl,
) : SearchKeywordRecordDao() {
  /**
   * __db and database hold the same instance, and both are public Java fields.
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
  val updateAdapter: EntityDeletionOrUpdateAdapter<Any>

  @JvmField
  val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.__db = __db
    this.database = __db
    // Kind 5 inserts, 10 deletes and 11 updates SearchKeywordRecord, matched by keyword.
    this.insertionAdapter = MultiEntityInsertionAdapter(__db, 5)
    this.deletionAdapter = MultiEntityDeletionOrUpdateAdapter(__db, 10)
    this.updateAdapter = MultiEntityDeletionOrUpdateAdapter(__db, 11)
    // Shared statement kept compiled and reused across calls.
    this.__preparedStmtOfDeleteAll = DeleteSqlStatement(__db, 8)
  }

  public override suspend fun delete(record: SearchKeywordRecord): Unit =
      CoroutinesRoom.execute(__db, true, SearchKeywordDeleteTask(this, record))

  public override suspend fun update(record: SearchKeywordRecord): Unit =
      CoroutinesRoom.execute(__db, true, SearchKeywordWriteTask(this, record))

  public override suspend fun insert(record: SearchKeywordRecord): Long =
      CoroutinesRoom.execute(__db, true, SearchKeywordInsertTask(this, record))

  /**
   * All records are written in one transaction, and one row id comes back per record.
   */
  public override suspend fun insert(vararg records: SearchKeywordRecord): Array<Long> =
      CoroutinesRoom.execute(__db, true, SearchKeywordArrayInsertTask(this, records))

  public override suspend fun insert(list: List<SearchKeywordRecord>): List<Long> =
      CoroutinesRoom.execute(__db, true, SearchKeywordListInsertTask(this, list))

  /**
   * Runs in a transaction like every other write here.
   */
  public override suspend fun clearAll(): Unit = CoroutinesRoom.execute(__db, true,
      DeleteAllCallable(this))

  public override fun getAll(): Flow<List<SearchKeywordRecord>> {
    // Newest time first. keyword is the primary key, so each keyword appears once.
    val _sql: String = "SELECT * FROM SearchKeywordRecord ORDER BY time DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Not suspend: the Flow is cold and runs the query only once it is collected.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("SearchKeywordRecord"),
        SearchKeywordListQueryTask(this, _statement))
  }
}
