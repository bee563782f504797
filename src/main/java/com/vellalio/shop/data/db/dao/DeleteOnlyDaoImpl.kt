package com.vellalio.shop.data.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.vellalio.ywxsppftg.data.db.AppDatabase_Impl
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for SearchKeywordRecord. Each write runs in its own transaction and rolls back on
 * failure. clearAll removes every row; nothing is kept as a soft delete.
 */
@Suppress("unchecked_cast")
class DeleteOnlyDaoImpl(
  __db: AppDatabase_Impl,
) : SearchKeywordRecordDao() {
  private val __db: AppDatabase_Impl

  private val __insertAdapterOfSearchKeywordRecord: EntityInsertionAdapter<SearchKeywordRecord>

  private val __deleteAdapterOfSearchKeywordRecord: EntityDeletionOrUpdateAdapter<SearchKeywordRecord>

  private val __updateAdapterOfSearchKeywordRecord: EntityDeletionOrUpdateAdapter<SearchKeywordRecord>

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertAdapterOfSearchKeywordRecord = object :
        EntityInsertionAdapter<SearchKeywordRecord>(__db) {
      // An id of 0 becomes NULL through nullif, so SQLite assigns the key. A nonzero id is stored
      // as given, and the insert aborts if that id already exists.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `SearchKeywordRecord` (`id`,`keyword`,`time`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: SearchKeywordRecord) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.keyword)
        statement.bindLong(3, entity.time)
      }
    }
    this.__deleteAdapterOfSearchKeywordRecord = object :
        EntityDeletionOrUpdateAdapter<SearchKeywordRecord>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `SearchKeywordRecord` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: SearchKeywordRecord) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfSearchKeywordRecord = object :
        EntityDeletionOrUpdateAdapter<SearchKeywordRecord>(__db) {
      // The id is bound twice from the same field (positions 1 and 4), so the key is kept. An id
      // with no row changes nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `SearchKeywordRecord` SET `id` = ?,`keyword` = ?,`time` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: SearchKeywordRecord) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.keyword)
        statement.bindLong(3, entity.time)
        statement.bindLong(4, entity.id)
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Deletes the whole table's rows, not only older ones.
        val _query: String = "DELETE FROM SearchKeywordRecord"
        return _query
      }
    }
  }

  public override suspend fun delete(record: SearchKeywordRecord): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Matches on id only; the keyword and time of the passed record are ignored.
        __deleteAdapterOfSearchKeywordRecord.handle(record)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(record: SearchKeywordRecord): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfSearchKeywordRecord.handle(record)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(record: SearchKeywordRecord): Long =
      CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertAdapterOfSearchKeywordRecord.insertAndReturnId(record)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(records: Array<SearchKeywordRecord>): Array<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<Array<Long>> {
    public override fun call(): Array<Long> {
      __db.beginTransaction()
      try {
        // All records commit together or not at all. The result holds one id per record, in input
        // order.
        val _result: Array<Long> =
            __insertAdapterOfSearchKeywordRecord.insertAndReturnIdsArrayBox(records)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(list: List<SearchKeywordRecord>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        val _result: List<Long> = __insertAdapterOfSearchKeywordRecord.insertAndReturnIdsList(list)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun clearAll(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The release in the outer finally returns the shared statement even if the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  public override fun getAll(): Flow<List<SearchKeywordRecord>> {
    // Newest time first. There is no de-duplication here, so the same keyword appears once per
    // stored record.
    val _sql: String = "SELECT * FROM SearchKeywordRecord ORDER BY time DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Re-queried after every write to SearchKeywordRecord.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("SearchKeywordRecord"),
        object : Callable<List<SearchKeywordRecord>> {
      public override fun call(): List<SearchKeywordRecord> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfKeyword: Int = getColumnIndexOrThrow(_cursor, "keyword")
          val _columnIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
          val _result: MutableList<SearchKeywordRecord> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: SearchKeywordRecord
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpKeyword: String
            _tmpKeyword = _cursor.getString(_columnIndexOfKeyword)
            val _tmpTime: Long
            _tmpTime = _cursor.getLong(_columnIndexOfTime)
            _item = SearchKeywordRecord(_tmpId,_tmpKeyword,_tmpTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Released only on garbage collection, because the flow reuses this statement on each
      // re-query.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
