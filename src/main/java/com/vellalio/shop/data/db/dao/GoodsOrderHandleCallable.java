/*
 * Updates one goods order row, matched by its primary key, through the dao's update adapter inside
 * a transaction, and returns Unit.
 */
package com.vellalio.shop.data.db.dao;

import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class GoodsOrderHandleCallable implements Callable<Unit> {
  public final GoodsOrderDao_Impl dao;

  public final GoodsOrder $order;

  public GoodsOrderHandleCallable(GoodsOrderDao_Impl dao, GoodsOrder $order) {
    this.dao = dao;
    this.$order = $order;
  }

  @Override
  public Unit call() {
    this.dao.__db.beginTransaction();
    try {
      // The row count from handle is ignored, so updating an order that is not stored changes
      // nothing and raises no error.
      this.dao.__updateAdapterOfGoodsOrder.handle($order);
      this.dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
