/*
 * Inserts a list of footprint goods through the dao's insertion adapter in one transaction and
 * returns their new row ids in list order.
 */
package com.vellalio.shop.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class FootprintGoodsListInsertCallable implements Callable<List<Long>> {
  public final FootprintGoodsDao_Impl dao;

  /**
   * This is a raw List. The element type is checked only when the insertion adapter binds each
   * element.
   */
  public final List $goodsList;

  public FootprintGoodsListInsertCallable(FootprintGoodsDao_Impl dao, List $goodsList) {
    this.dao = dao;
    this.$goodsList = $goodsList;
  }

  @Override
  public List<Long> call() {
    this.dao.__db.beginTransaction();
    try {
      List _result = this.dao.__insertionAdapterOfFootprintGoods.insertAndReturnIdsList($goodsList);
      this.dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
