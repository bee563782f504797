/*
 * Inserts an array of footprint goods through the dao's insertion adapter in one transaction. It
 * returns the new row ids as boxed Longs, one per element, in array order.
 */
package com.vellalio.shop.data.db.dao;

import com.vellalio.ywxsppftg.data.db.entity.FootprintGoods;

import java.util.concurrent.Callable;

public final class FootprintGoodsArrayInsertCallable implements Callable<Long[]> {
  public final FootprintGoodsDao_Impl dao;

  public final FootprintGoods[] $goodsArray;

  public FootprintGoodsArrayInsertCallable(FootprintGoodsDao_Impl dao, FootprintGoods[] $goodsArray) {
    this.dao = dao;
    this.$goodsArray = $goodsArray;
  }

  @Override
  public Long[] call() {
    this.dao.__db.beginTransaction();
    try {
      Long[] _result = this.dao.__insertionAdapterOfFootprintGoods.insertAndReturnIdsArrayBox($goodsArray);
      // All inserts commit together. If any insert throws, this line is skipped and endTransaction
      // rolls back the whole array.
      this.dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
