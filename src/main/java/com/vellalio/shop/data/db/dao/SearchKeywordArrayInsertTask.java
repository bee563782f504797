/*
 * Inserts an array of SearchKeywordRecord entities in one transaction and returns their row ids as
 * boxed Longs, matching the array order.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchKeywordArrayInsertTask implements Callable<Long[]> {
  public final SearchKeywordRecordDao_Impl dao;

  public final SearchKeywordRecord[] entities;

  public SearchKeywordArrayInsertTask(final SearchKeywordRecordDao_Impl dao,
      final SearchKeywordRecord[] entities) {
    super();
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public Long[] call() {
    final RoomDatabase database = dao.database;
    // The single transaction makes the batch all-or-nothing. If the adapter throws on any element,
    // endTransaction rolls back the rows already inserted.
    database.beginTransaction();
    try {
      Long[] result = dao.insertionAdapter.insertAndReturnIdsArrayBox(entities);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }
}
