/*
 * Runs a prepared Room query and returns the text of the first result column for each row, in
 * cursor order. The query is kept across calls and is released only in finalize.
 */
package com.vellalio.shop.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchHistoryKeywordsQueryCallable implements Callable<List<String>> {
  /**
   * Read on every call and never released here, so the same instance can be called repeatedly.
   */
  public final RoomSQLiteQuery query;

  public final SearchHistoryDao_Impl dao;

  public SearchHistoryKeywordsQueryCallable(SearchHistoryDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<String> call() {
    final Cursor _cursor = DBUtil.query(this.dao.__db, query, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only column 0 is read, so whatever the query selects first becomes the item. A NULL
        // value is added as a null element.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The query may be run more than once, so it is released only when this callable is collected.
  @Override
  public final void finalize() {
    query.release();
  }
}
