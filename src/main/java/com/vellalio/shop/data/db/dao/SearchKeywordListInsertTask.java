/*
 * Inserts a list of SearchKeywordRecord entities in one transaction and returns their row ids in
 * list order.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchKeywordListInsertTask implements Callable<List<Long>> {
  public final SearchKeywordRecordDao_Impl dao;

  // A raw List passed unchanged to the SearchKeywordRecord DAO's insertion adapter.
  public final List entities;

  public SearchKeywordListInsertTask(final SearchKeywordRecordDao_Impl dao, final List entities) {
    super();
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public List<Long> call() {
    final RoomDatabase database = dao.database;
    database.beginTransaction();
    try {
      // Every insert shares one transaction, so a failure on any element undoes the whole list.
      List<Long> result = dao.insertionAdapter.insertAndReturnIdsList(entities);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }
}
