package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord;

import java.util.concurrent.Callable;

/**
 * Inserts one SearchKeywordRecord in its own transaction and returns the row id from the insertion
 * adapter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchKeywordInsertTask implements Callable<Long> {
  public final DeleteOnlyDao_Impl dao;

  public final SearchKeywordRecord entity;

  public SearchKeywordInsertTask(final DeleteOnlyDao_Impl dao, final SearchKeywordRecord entity) {
    super();
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Long call() {
    final DeleteOnlyDao_Impl delete = this.dao;
    final RoomDatabase database = delete.database;
    final RoomDatabase database1 = delete.database;
    database.beginTransaction();
    try {
      long result = delete.insertionAdapter.insertAndReturnId(entity);
      // The commit depends on reaching this line. If the insert throws, endTransaction rolls it
      // back.
      database1.setTransactionSuccessful();
      return result;
    } finally {
      database1.endTransaction();
    }
  }
}
