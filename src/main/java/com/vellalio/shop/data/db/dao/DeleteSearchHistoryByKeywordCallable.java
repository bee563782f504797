/*
 * Runs the search history dao's shared delete-by-keyword statement for one keyword inside a
 * transaction and returns Unit.
 */
package com.vellalio.shop.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteSearchHistoryByKeywordCallable implements Callable<Unit> {
  public final SearchHistoryDao_Impl dao;

  public final String $keyword;

  public DeleteSearchHistoryByKeywordCallable(SearchHistoryDao_Impl dao, String $keyword) {
    this.dao = dao;
    this.$keyword = $keyword;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteByKeyword.acquire();
    int _argIndex = 1;
    // The keyword fills placeholder 1, the first parameter in the statement's SQL.
    _stmt.bindString(_argIndex, $keyword);
    try {
      this.dao.__db.beginTransaction();
      try {
        // The count of deleted rows is discarded. A keyword that matches no rows still commits
        // normally.
        _stmt.executeUpdateDelete();
        this.dao.__db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        this.dao.__db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next delete reuse it with a fresh binding.
      this.dao.__preparedStmtOfDeleteByKeyword.release(_stmt);
    }
  }
}
