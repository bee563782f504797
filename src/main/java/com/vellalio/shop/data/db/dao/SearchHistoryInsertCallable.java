/*
 * Inserts one search history entry in a transaction and returns its new row id as a boxed Long.
 */
package com.vellalio.shop.data.db.dao;

import com.valvovik.searchhistory.data.db.entity.SearchHistory;

import java.util.concurrent.Callable;

public final class SearchHistoryInsertCallable implements Callable<Long> {
  public final SearchHistoryDao_Impl dao;

  public final SearchHistory $searchHistory;

  public SearchHistoryInsertCallable(SearchHistoryDao_Impl dao, SearchHistory $searchHistory) {
    this.dao = dao;
    this.$searchHistory = $searchHistory;
  }

  @Override
  public Long call() {
    this.dao.__db.beginTransaction();
    try {
      // The primitive id is autoboxed on return. Conflict handling comes from the adapter's own
      // insert SQL.
      long _result = this.dao.__insertionAdapterOfSearchHistory.insertAndReturnId($searchHistory);
      this.dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every exit and commits only if setTransactionSuccessful was reached.
      this.dao.__db.endTransaction();
    }
  }
}
