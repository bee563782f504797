/*
 * Inserts an array of GoodsOrder rows in one transaction and returns their row ids as boxed Longs,
 * one per entity in array order.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsOrderArrayInsertTask implements Callable<Long[]> {
  public final GoodsOrderDao_Impl dao;

  public final GoodsOrder[] entities;

  public GoodsOrderArrayInsertTask(final GoodsOrderDao_Impl dao, final GoodsOrder[] entities) {
    super();
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public Long[] call() {
    final RoomDatabase database = dao.database;
    // Because of the single transaction, if the adapter throws partway, endTransaction rolls back
    // the rows already written instead of keeping a partial batch.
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
