package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts every element of the raw list in one transaction. The elements must be entities the
 * GoodsOrder insertion adapter accepts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsOrderListInsertTask implements Callable<List<Long>> {
  public final GoodsOrderDao_Impl dao;

  public final List entities;

  public GoodsOrderListInsertTask(final GoodsOrderDao_Impl dao, final List entities) {
    super();
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public List<Long> call() {
    final GoodsOrderDao_Impl delete = this.dao;
    final RoomDatabase database = delete.database;
    final RoomDatabase database1 = delete.database;
    database.beginTransaction();
    try {
      // The returned ids follow the order of the input list. An exception leaves nothing
      // committed.
      List<Long> result = delete.insertionAdapter.insertAndReturnIdsList(entities);
      database1.setTransactionSuccessful();
      return result;
    } finally {
      database1.endTransaction();
    }
  }
}
