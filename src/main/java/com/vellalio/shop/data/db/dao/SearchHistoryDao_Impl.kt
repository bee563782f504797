/*
 * Keeps search keywords in the SearchHistory table and streams them back as plain strings, newest
 * first. Each suspend write hands CoroutinesRoom.execute a callable built with this instance and
 * the transaction flag set. The callable then uses the public adapter and statement fields. Both
 * delete paths key on the keyword string alone. So an entity whose other fields differ from the
 * stored row still removes it.
 */
package com.vellalio.shop.data.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.valvovik.searchhistory.data.db.entity.SearchHistory
import com.vellalio.ywxsppftg.data.db.AppDatabase_Impl
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for SearchHistory, keyed by keyword. The Java callables beside this class run each job
 * on the shared adapters and statements.
 */
class SearchHistoryDao_Impl(
  __db: AppDatabase_Impl,
) : SearchHistoryDao() {
  @JvmField
  val __db: AppDatabase_Impl = __db

  @JvmField
  val database: AppDatabase_Impl = __db

  @JvmField
  val __insertionAdapterOfSearchHistory: EntityInsertionAdapter<Any> = MultiEntityInsertionAdapter(__db, 4)

  @JvmField
  val updateAdapter: EntityDeletionOrUpdateAdapter<Any> = MultiEntityDeletionOrUpdateAdapter(__db, 9)

  /**
   * Second name for updateAdapter; both hold the same object.
   */
  @JvmField
  val __updateAdapterOfSearchHistory: EntityDeletionOrUpdateAdapter<Any> = updateAdapter

  @JvmField
  val clearStatement: SharedSQLiteStatement = DeleteSqlStatement(__db, 6)

  @JvmField
  val __preparedStmtOfDeleteByKeyword: SharedSQLiteStatement = DeleteSqlStatement(__db, 7)

  public override suspend fun insert(searchHistory: SearchHistory): Long =
      CoroutinesRoom.execute(__db, true, SearchHistoryInsertCallable(this, searchHistory))

  public override suspend fun insert(vararg obj: SearchHistory): Array<Long> =
      CoroutinesRoom.execute(__db, true, SearchHistoryInsertArrayCallable(this, obj))

  public override suspend fun insert(obj: List<SearchHistory>): List<Long> =
      CoroutinesRoom.execute(__db, true, SearchHistoryListInsertCallable(this, obj))

  /**
   * Like every write here, runs in a transaction, so a failure rolls back.
   */
  public override suspend fun update(obj: SearchHistory): Unit =
      CoroutinesRoom.execute(__db, true, SearchHistoryHandleCallable(this, obj))

  // keyword is the primary key, so deleting the entity is deleting by its keyword.
  public override suspend fun delete(searchHistory: SearchHistory): Unit =
      CoroutinesRoom.execute(__db, true, DeleteSearchHistoryByKeywordCallable(this, searchHistory.keyword))

  public override suspend fun deleteHistory(keyword: String): Unit =
      CoroutinesRoom.execute(__db, true, DeleteSearchHistoryByKeywordCallable(this, keyword))

  public override suspend fun clearAll(): Unit =
      CoroutinesRoom.execute(__db, true, ClearSearchHistoryCallable(this))

  /**
   * Only the keyword column is read, so collectors get strings rather than entities. Rows with
   * equal timestamps have no defined order.
   */
  public override fun list(): Flow<List<String>> {
    // acquire gets 0 because the SQL has no placeholders.
    val _statement: RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT keyword FROM SearchHistory ORDER BY timestamp DESC", 0)
    // Re-queried after each write that invalidates SearchHistory, so collectors see new and
    // removed keywords without re-subscribing.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("SearchHistory"),
        SearchHistoryKeywordsQueryCallable(this, _statement))
  }
}
