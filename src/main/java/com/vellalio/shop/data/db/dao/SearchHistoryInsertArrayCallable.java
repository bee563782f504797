/*
 * Inserts an array of search history entries in a single transaction through the dao's insertion
 * adapter. It returns their row ids as boxed Longs.
 */
package com.vellalio.shop.data.db.dao;

import com.valvovik.searchhistory.data.db.entity.SearchHistory;

import java.util.concurrent.Callable;

public final class SearchHistoryInsertArrayCallable implements Callable<Long[]> {
  public final SearchHistoryDao_Impl dao;

  public final SearchHistory[] $searchHistoryArray;

  public SearchHistoryInsertArrayCallable(SearchHistoryDao_Impl dao,
      SearchHistory[] $searchHistoryArray) {
    this.dao = dao;
    this.$searchHistoryArray = $searchHistoryArray;
  }

  @Override
  public Long[] call() {
    this.dao.__db.beginTransaction();
    try {
      // Ids come back in array order, one per entry: two entries yield a two-element array.
      Long[] _result = this.dao.__insertionAdapterOfSearchHistory.insertAndReturnIdsArrayBox($searchHistoryArray);
      // If any insert throws, this mark is skipped and endTransaction rolls back every entry.
      this.dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
