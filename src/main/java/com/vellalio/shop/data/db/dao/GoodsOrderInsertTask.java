/*
 * Inserts one GoodsOrder in a transaction and returns the new row id, boxed as Long because
 * Callable needs an object type.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsOrderInsertTask implements Callable<Long> {
  public final GoodsOrderDao_Impl dao;

  public final GoodsOrder entity;

  public GoodsOrderInsertTask(final GoodsOrderDao_Impl dao, final GoodsOrder entity) {
    super();
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Long call() {
    final RoomDatabase database = dao.database;
    database.beginTransaction();
    try {
      // The id is captured before the commit. The return value is fixed first, but the finally
      // block still ends the transaction before control reaches the caller.
      long result = dao.insertionAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }
}
