/*
 * Deletes one GoodsOrder through the deletion adapter inside a transaction and returns Unit, so
 * the delete can run as a Callable. call only delegates to perform.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsOrderDeleteTask implements Callable<Unit> {
  public final GoodsOrderDao_Impl dao;

  public final GoodsOrder entity;

  public GoodsOrderDeleteTask(final GoodsOrderDao_Impl dao, final GoodsOrder entity) {
    super();
    this.dao = dao;
    this.entity = entity;
  }

  public void perform() {
    final RoomDatabase database = dao.database;
    // The delete is committed only if handle returns normally. An exception skips
    // setTransactionSuccessful, so endTransaction undoes it. The affected-row count from handle is
    // not kept.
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
