/*
 * Inserts a list of search history entries in one transaction through the dao's insertion adapter.
 * It returns their new row ids in list order.
 */
package com.vellalio.shop.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class SearchHistoryListInsertCallable implements Callable<List<Long>> {
  public final SearchHistoryDao_Impl dao;

  public final List $searchHistoryList;

  public SearchHistoryListInsertCallable(SearchHistoryDao_Impl dao, List $searchHistoryList) {
    this.dao = dao;
    this.$searchHistoryList = $searchHistoryList;
  }

  @Override
  public List<Long> call() {
    this.dao.__db.beginTransaction();
    try {
      // An empty list inserts nothing and returns an empty id list, but it still opens and commits
      // a transaction.
      List _result = this.dao.__insertionAdapterOfSearchHistory.insertAndReturnIdsList($searchHistoryList);
      this.dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
