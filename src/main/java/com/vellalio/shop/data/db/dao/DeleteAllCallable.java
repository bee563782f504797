/*
 * Runs the search keyword dao's shared delete-all statement inside one transaction and returns
 * Unit, so a Callable-based caller can run it.
 */
package com.vellalio.shop.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable<Unit> {
  public final SearchKeywordRecordDao_Impl dao;

  public DeleteAllCallable(SearchKeywordRecordDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() {
    // The statement is borrowed from the dao's shared pool. The outer finally gives it back even
    // if the transaction throws.
    final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteAll.acquire();
    try {
      this.dao.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Without this mark, endTransaction rolls the delete back instead of committing it.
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
