package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord;

import java.util.concurrent.Callable;

/**
 * Inserts the whole array of SearchKeywordRecord in one transaction. It is all or nothing when an
 * insert throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchKeywordArrayInsertTask implements Callable<Long[]> {
  public final DeleteOnlyDao_Impl dao;

  public final SearchKeywordRecord[] entities;

  public SearchKeywordArrayInsertTask(final DeleteOnlyDao_Impl dao,
      final SearchKeywordRecord[] entities) {
    super();
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public Long[] call() {
    final DeleteOnlyDao_Impl delete = this.dao;
    final RoomDatabase database = delete.database;
    final RoomDatabase database1 = delete.database;
    database.beginTransaction();
    try {
      // Each boxed id lines up with the entity at the same index in the input.
      Long[] result = delete.insertionAdapter.insertAndReturnIdsArrayBox(entities);
      database1.setTransactionSuccessful();
      return result;
    } finally {
      database1.endTransaction();
    }
  }
}
