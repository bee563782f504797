/*
 * Applies the update adapter to one CollectGoods row inside a database transaction and returns
 * Unit, so the update can run as a Callable. perform does the work and call only wraps it.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.CollectGoods;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectGoodsWriteTask implements Callable<Unit> {
  public final CollectGoodsDao_Impl dao;

  public final CollectGoods entity;

  public CollectGoodsWriteTask(final CollectGoodsDao_Impl dao, final CollectGoods entity) {
    super();
    this.dao = dao;
    this.entity = entity;
  }

  // The transaction is marked successful only after handle returns, and endTransaction then
  // commits the update. If handle throws, that mark is skipped and endTransaction rolls the update
  // back. The count that handle returns is discarded.
  public void perform() {
    final RoomDatabase database = dao.database;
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
