/*
 * Updates one footprint goods row through the dao's update adapter, which matches it by the
 * entity's primary key, inside a transaction, and returns Unit.
 */
package com.vellalio.shop.data.db.dao;

import com.vellalio.ywxsppftg.data.db.entity.FootprintGoods;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class FootprintGoodsHandleCallable implements Callable<Unit> {
  public final FootprintGoodsDao_Impl dao;

  public final FootprintGoods $footprintGoods;

  public FootprintGoodsHandleCallable(FootprintGoodsDao_Impl dao, FootprintGoods $footprintGoods) {
    this.dao = dao;
    this.$footprintGoods = $footprintGoods;
  }

  @Override
  public Unit call() {
    this.dao.__db.beginTransaction();
    try {
      // handle reports the number of rows changed, but that count is dropped here, so updating a
      // row that is not stored goes unreported.
      this.dao.__updateAdapterOfFootprintGoods.handle($footprintGoods);
      this.dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
