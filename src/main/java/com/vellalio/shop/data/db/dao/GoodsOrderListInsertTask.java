/*
 * Inserts a list of GoodsOrder entities in one transaction and returns their row ids in list
 * order.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsOrderListInsertTask implements Callable<List<Long>> {
  public final GoodsOrderDao_Impl dao;

  // A raw List whose elements are handed unchanged to the GoodsOrder DAO's insertion adapter.
  public final List entities;

  public GoodsOrderListInsertTask(final GoodsOrderDao_Impl dao, final List entities) {
    super();
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public List<Long> call() {
    final RoomDatabase database = dao.database;
    database.beginTransaction();
    try {
      // All inserts share one transaction, so a failure on any element rolls back the whole list.
      List<Long> result = dao.insertionAdapter.insertAndReturnIdsList(entities);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }
}
