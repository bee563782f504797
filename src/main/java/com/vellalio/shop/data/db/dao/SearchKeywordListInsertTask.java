package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts every element of the raw list in one transaction. The elements must be
 * SearchKeywordRecord entities the adapter accepts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchKeywordListInsertTask implements Callable<List<Long>> {
  public final DeleteOnlyDao_Impl dao;

  public final List entities;

  public SearchKeywordListInsertTask(final DeleteOnlyDao_Impl dao, final List entities) {
    super();
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public List<Long> call() {
    final DeleteOnlyDao_Impl delete = this.dao;
    final RoomDatabase database = delete.database;
    final RoomDatabase database1 = delete.database;
    database.beginTransaction();
    try {
      // Ids come back in input order. A thrown insert leaves nothing committed.
      List<Long> result = delete.insertionAdapter.insertAndReturnIdsList(entities);
      database1.setTransactionSuccessful();
      return result;
    } finally {
      database1.endTransaction();
    }
  }
}
