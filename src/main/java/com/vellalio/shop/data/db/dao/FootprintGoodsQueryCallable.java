/*
 * Runs a prepared Room query and maps each result row into a FootprintGoods that wraps a Goods
 * built from the same row. call opens a cursor and resolves each column index by name once, then
 * walks the rows, so the column names here must match the query's result set. The query object is
 * kept, so it may be run repeatedly. It goes back to Room's pool only in finalize.
 */
package com.vellalio.shop.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.vellalio.ywxsppftg.data.bean.Goods;
import com.vellalio.ywxsppftg.data.db.entity.FootprintGoods;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FootprintGoodsQueryCallable implements Callable<List<FootprintGoods>> {
  /**
   * Owned by this callable. Each call reads it without releasing it.
   */
  public final RoomSQLiteQuery query;

  public final FootprintGoodsDao_Impl dao;

  public FootprintGoodsQueryCallable(FootprintGoodsDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<FootprintGoods> call() {
    // The cursor is read directly, with no copy into memory and no cancellation signal, and is
    // closed in the finally block.
    final Cursor _cursor = DBUtil.query(this.dao.__db, query, false, null);
    try {
      // Indexes are looked up by name rather than position, so column order in the query does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfGoodsName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfGoodsThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsThumbUrl");
      final int _cursorIndexOfMarketPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "marketPrice");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfCommissionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "commissionRate");
      final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "commission");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfSalesTip = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_tip");
      // getCount sizes the list exactly: a cursor with 3 rows gives capacity 3. An empty result
      // returns an empty list, never null.
      final List<FootprintGoods> _result = new ArrayList<FootprintGoods>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FootprintGoods _item;
        final long _tmpTimestamp;
        // A NULL timestamp reads as 0, while NULL text columns read as null strings.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        final Goods _tmpGoods;
        final String _tmpGoodsName;
        _tmpGoodsName = _cursor.getString(_cursorIndexOfGoodsName);
        final String _tmpGoodsThumbUrl;
        _tmpGoodsThumbUrl = _cursor.getString(_cursorIndexOfGoodsThumbUrl);
        final String _tmpMarketPrice;
        _tmpMarketPrice = _cursor.getString(_cursorIndexOfMarketPrice);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final String _tmpDiscount;
        _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        final String _tmpCommissionRate;
        _tmpCommissionRate = _cursor.getString(_cursorIndexOfCommissionRate);
        final String _tmpCommission;
        _tmpCommission = _cursor.getString(_cursorIndexOfCommission);
        final String _tmpShopName;
        _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        final String _tmpSalesTip;
        _tmpSalesTip = _cursor.getString(_cursorIndexOfSalesTip);
        // The ten goods columns, goodsName through sales_tip, sit flat in the row and are rebuilt
        // here into one Goods. This argument order must match the Goods constructor.
        _tmpGoods = new Goods(_tmpGoodsName,_tmpGoodsThumbUrl,_tmpMarketPrice,_tmpPrice,_tmpDiscount,_tmpGoodsId,_tmpCommissionRate,_tmpCommission,_tmpShopName,_tmpSalesTip);
        // Each row yields a new FootprintGoods. Rows keep cursor order, so any sorting comes from
        // the query's SQL.
        _item = new FootprintGoods(_tmpTimestamp,_tmpSource,_tmpGoods);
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
