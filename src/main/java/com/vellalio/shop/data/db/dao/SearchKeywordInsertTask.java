/*
 * Inserts one SearchKeywordRecord in a transaction and returns its new row id, boxed because
 * Callable needs an object result.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchKeywordInsertTask implements Callable<Long> {
  public final SearchKeywordRecordDao_Impl dao;

  public final SearchKeywordRecord entity;

  public SearchKeywordInsertTask(final SearchKeywordRecordDao_Impl dao, final SearchKeywordRecord entity) {
    super();
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Long call() {
    final RoomDatabase database = dao.database;
    database.beginTransaction();
    try {
      // The id is captured before the commit and returned only after the finally block has ended
      // the transaction.
      long result = dao.insertionAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }
}
