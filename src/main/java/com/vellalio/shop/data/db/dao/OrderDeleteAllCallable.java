/*
 * Runs the goods order dao's shared delete-all statement in one transaction and returns Unit. It
 * follows the same steps as the search keyword delete-all, on a different dao.
 */
package com.vellalio.shop.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class OrderDeleteAllCallable implements Callable<Unit> {
  public final GoodsOrderDao_Impl dao;

  public OrderDeleteAllCallable(GoodsOrderDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() {
    // Borrowed from the dao's statement pool. The outer finally gives it back whether the delete
    // commits or throws.
    final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteAll.acquire();
    try {
      this.dao.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marking success before endTransaction is what lets the delete commit.
        this.dao.__db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        this.dao.__db.endTransaction();
      }
    } finally {
      this.dao.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
