/*
 * Deletes the order rows matching one order id, using the dao's shared delete-by-id statement
 * inside a transaction, and returns Unit.
 */
package com.vellalio.shop.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class GoodsOrderDeleteByIdCallable implements Callable<Unit> {
  public final GoodsOrderDao_Impl dao;

  public final long $orderId;

  public GoodsOrderDeleteByIdCallable(GoodsOrderDao_Impl dao, long $orderId) {
    this.dao = dao;
    this.$orderId = $orderId;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id fills placeholder 1 as a long. An id with no matching row deletes nothing and still
    // commits.
    _stmt.bindLong(_argIndex, $orderId);
    try {
      this.dao.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.dao.__db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        this.dao.__db.endTransaction();
      }
    } finally {
      // Returning the statement lets later deletes reuse it with a fresh binding.
      this.dao.__preparedStmtOfDeleteById.release(_stmt);
    }
  }
}
