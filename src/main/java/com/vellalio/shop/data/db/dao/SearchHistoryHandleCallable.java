/*
 * Updates one stored search history entry inside a transaction and returns Unit. The dao's update
 * adapter finds the entry by its primary key.
 */
package com.vellalio.shop.data.db.dao;

import com.valvovik.searchhistory.data.db.entity.SearchHistory;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SearchHistoryHandleCallable implements Callable<Unit> {
  public final SearchHistoryDao_Impl dao;

  public final SearchHistory $searchHistory;

  public SearchHistoryHandleCallable(SearchHistoryDao_Impl dao, SearchHistory $searchHistory) {
    this.dao = dao;
    this.$searchHistory = $searchHistory;
  }

  @Override
  public Unit call() {
    this.dao.__db.beginTransaction();
    try {
      // The number of rows changed is not returned, so the caller cannot tell whether the entry
      // existed.
      this.dao.__updateAdapterOfSearchHistory.handle($searchHistory);
      this.dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
