/*
 * Deletes one SearchKeywordRecord through the deletion adapter inside a transaction and returns
 * Unit, so it can run as a Callable. call only delegates to perform.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchKeywordDeleteTask implements Callable<Unit> {
  public final SearchKeywordRecordDao_Impl dao;

  public final SearchKeywordRecord entity;

  public SearchKeywordDeleteTask(final SearchKeywordRecordDao_Impl dao, final SearchKeywordRecord entity) {
    super();
    this.dao = dao;
    this.entity = entity;
  }

  public void perform() {
    final RoomDatabase database = dao.database;
    // The delete commits only if handle returns. If it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the delete back. The row count from handle is discarded.
    database.beginTransaction();
    try {
      dao.deletionAdapter.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Unit call() {
    perform();
    return Unit.INSTANCE;
  }
}
