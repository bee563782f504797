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
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for ParcelRecord. typeStats is the integer column that getAll filters on. clearAll
 * empties the table outright.
 */
@Suppress("unchecked_cast")
class ParcelRecordDaoImpl(
  __db: AppDatabase_Impl,
) : ParcelRecordDao() {
  private val __db: AppDatabase_Impl

  private val __insertAdapterOfParcelRecord: EntityInsertionAdapter<ParcelRecord>

  private val __deleteAdapterOfParcelRecord: EntityDeletionOrUpdateAdapter<ParcelRecord>

  private val __updateAdapterOfParcelRecord: EntityDeletionOrUpdateAdapter<ParcelRecord>

  private val __preparedStmtOfClearAll: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertAdapterOfParcelRecord = object : EntityInsertionAdapter<ParcelRecord>(__db) {
      // nullif turns an id of 0 into NULL so SQLite assigns the key. A nonzero id is stored as
      // given, and the insert aborts if that id is taken.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `ParcelRecord` (`id`,`parcelId`,`name`,`nationName`,`typeStats`,`parcelCode`,`codePhoto`,`customerPhoto`,`weight`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 10 follow the column order in createQuery; both must change together.
      protected override fun bind(statement: SupportSQLiteStatement, entity: ParcelRecord) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.parcelId)
        statement.bindString(3, entity.name)
        statement.bindString(4, entity.nationName)
        statement.bindLong(5, entity.typeStats.toLong())
        statement.bindString(6, entity.parcelCode)
        statement.bindString(7, entity.codePhoto)
        statement.bindString(8, entity.customerPhoto)
        statement.bindString(9, entity.weight)
        statement.bindString(10, entity.date)
      }
    }
    this.__deleteAdapterOfParcelRecord = object : EntityDeletionOrUpdateAdapter<ParcelRecord>(__db) {
      // Matches on id only; the other fields are ignored.
      protected override fun createQuery(): String = "DELETE FROM `ParcelRecord` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ParcelRecord) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfParcelRecord = object : EntityDeletionOrUpdateAdapter<ParcelRecord>(__db) {
      protected override fun createQuery(): String = "UPDATE OR ABORT `ParcelRecord` SET `id` = ?,`parcelId` = ?,`name` = ?,`nationName` = ?,`typeStats` = ?,`parcelCode` = ?,`codePhoto` = ?,`customerPhoto` = ?,`weight` = ?,`date` = ? WHERE `id` = ?"

      // The id is bound to SET at position 1 and to WHERE at position 11 from the same field, so
      // the key stays fixed. An id with no row updates nothing.
      protected override fun bind(statement: SupportSQLiteStatement, entity: ParcelRecord) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.parcelId)
        statement.bindString(3, entity.name)
        statement.bindString(4, entity.nationName)
        statement.bindLong(5, entity.typeStats.toLong())
        statement.bindString(6, entity.parcelCode)
        statement.bindString(7, entity.codePhoto)
        statement.bindString(8, entity.customerPhoto)
        statement.bindString(9, entity.weight)
        statement.bindString(10, entity.date)
        statement.bindLong(11, entity.id)
      }
    }
    this.__preparedStmtOfClearAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Hard delete of every row, in one transaction, so observers never see a half-cleared
        // table.
        val _query: String = "DELETE FROM ParcelRecord"
        return _query
      }
    }
  }

  public override suspend fun delete(record: ParcelRecord): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // A throw skips setTransactionSuccessful, so endTransaction rolls the delete back.
        __deleteAdapterOfParcelRecord.handle(record)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(record: ParcelRecord): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfParcelRecord.handle(record)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(record: ParcelRecord): Long = CoroutinesRoom.execute(__db, true,
      object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertAdapterOfParcelRecord.insertAndReturnId(record)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(records: Array<ParcelRecord>): Array<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<Array<Long>> {
    public override fun call(): Array<Long> {
      __db.beginTransaction()
      try {
        // All records commit together or none do. One id is returned per record, in input order.
        val _result: Array<Long> =
            __insertAdapterOfParcelRecord.insertAndReturnIdsArrayBox(records)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(list: List<ParcelRecord>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        val _result: List<Long> = __insertAdapterOfParcelRecord.insertAndReturnIdsList(list)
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

  public override fun getAll(type: Int?): Flow<List<ParcelRecord>> {
    // The same value fills both placeholders. A null type makes the IS NULL test true and returns
    // every row; a type of 3 returns only rows with typeStats = 3. There is no ORDER BY, so row
    // order is whatever SQLite yields.
    val _sql: String =
        "SELECT * FROM ParcelRecord WHERE (? IS NULL OR typeStats = ?)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (type == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, type.toLong())
    }
    // The second placeholder takes the same value as the first. They must stay in step for the
    // null test and the comparison to agree.
    _argIndex = 2
    if (type == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, type.toLong())
    }
    // The bindings are fixed when the flow is built. Every re-query after a ParcelRecord write
    // keeps this same filter.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("ParcelRecord"),
        object : Callable<List<ParcelRecord>> {
      public override fun call(): List<ParcelRecord> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfParcelId: Int = getColumnIndexOrThrow(_cursor, "parcelId")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _columnIndexOfNationName: Int = getColumnIndexOrThrow(_cursor, "nationName")
          val _columnIndexOfTypeStats: Int = getColumnIndexOrThrow(_cursor, "typeStats")
          val _columnIndexOfParcelCode: Int = getColumnIndexOrThrow(_cursor, "parcelCode")
          val _columnIndexOfCodePhoto: Int = getColumnIndexOrThrow(_cursor, "codePhoto")
          val _columnIndexOfCustomerPhoto: Int = getColumnIndexOrThrow(_cursor, "customerPhoto")
          val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_cursor, "weight")
          val _columnIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _result: MutableList<ParcelRecord> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: ParcelRecord
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpParcelId: Long
            _tmpParcelId = _cursor.getLong(_columnIndexOfParcelId)
            val _tmpName: String
            _tmpName = _cursor.getString(_columnIndexOfName)
            val _tmpNationName: String
            _tmpNationName = _cursor.getString(_columnIndexOfNationName)
            val _tmpTypeStats: Int
            _tmpTypeStats = _cursor.getInt(_columnIndexOfTypeStats)
            val _tmpParcelCode: String
            _tmpParcelCode = _cursor.getString(_columnIndexOfParcelCode)
            val _tmpCodePhoto: String
            _tmpCodePhoto = _cursor.getString(_columnIndexOfCodePhoto)
            val _tmpCustomerPhoto: String
            _tmpCustomerPhoto = _cursor.getString(_columnIndexOfCustomerPhoto)
            val _tmpWeight: String
            _tmpWeight = _cursor.getString(_columnIndexOfWeight)
            val _tmpDate: String
            _tmpDate = _cursor.getString(_columnIndexOfDate)
            _item =
                ParcelRecord(_tmpId,_tmpParcelId,_tmpName,_tmpNationName,_tmpTypeStats,_tmpParcelCode,_tmpCodePhoto,_tmpCustomerPhoto,_tmpWeight,_tmpDate)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The flow reuses this bound statement on each re-query, so it is released only when the
      // callable is garbage-collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
