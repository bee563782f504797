/*
 * Runs a prepared query and maps each row's keyword, courier, phoneLast4 and time columns into a
 * SearchKeywordRecord, returning the records in cursor order. The statement is kept across calls
 * and released only when the task is finalized.
 */
package com.vellalio.shop.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchKeywordListQueryTask implements Callable<List<SearchKeywordRecord>> {
  public final SearchKeywordRecordDao_Impl dao;

  // Prepared query with its arguments bound by the caller. It is released in finalize, not after
  // each call.
  public final RoomSQLiteQuery statement;

  public SearchKeywordListQueryTask(final SearchKeywordRecordDao_Impl dao, final RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<SearchKeywordRecord> call() {
    final Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false, null);
    try {
      // All four indexes are resolved first, so a result missing any of these columns throws
      // before any row is read, and the cursor is still closed.
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "courier");
      final int _cursorIndexOfPhoneLast4 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneLast4");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Sized to the row count. An empty result gives an empty list, not null.
      final List<SearchKeywordRecord> _result = new ArrayList<SearchKeywordRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchKeywordRecord _item;
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        final String _tmpCourier;
        _tmpCourier = _cursor.getString(_cursorIndexOfCourier);
        final String _tmpPhoneLast4;
        _tmpPhoneLast4 = _cursor.getString(_cursorIndexOfPhoneLast4);
        final long _tmpTime;
        // time is read as a long, and the cursor turns a NULL here into 0.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        // The three Strings are positional, in the order keyword, courier, phoneLast4. Swapping
        // any two would compile but mix up the fields.
        _item = new SearchKeywordRecord(_tmpKeyword,_tmpCourier,_tmpPhoneLast4,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    this.statement.release();
  }
}
