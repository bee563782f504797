/*
 * Applies the update adapter to one SearchKeywordRecord inside a transaction and returns Unit, so
 * the update can run as a Callable. call only wraps perform.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchKeywordWriteTask implements Callable<Unit> {
  public final SearchKeywordRecordDao_Impl dao;

  public final SearchKeywordRecord entity;

  public SearchKeywordWriteTask(final SearchKeywordRecordDao_Impl dao, final SearchKeywordRecord entity) {
    super();
    this.dao = dao;
    this.entity = entity;
  }

  public void perform() {
    final RoomDatabase database = dao.database;
    // The update commits only when handle returns normally. An exception skips
    // setTransactionSuccessful, so endTransaction rolls it back. The count handle returns is
    // discarded.
    database.beginTransaction();
    try {
      dao.updateAdapter.handle(entity);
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
