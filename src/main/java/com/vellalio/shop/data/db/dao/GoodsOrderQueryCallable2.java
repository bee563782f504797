/*
 * Runs a prepared Room query over goods orders and turns each result row into a GoodsOrder. Each
 * GoodsOrder holds fifteen order fields plus a Goods rebuilt from ten more columns of the same
 * row. call opens the cursor, resolves all twenty-five column indexes by name, walks the rows in
 * cursor order and returns the list. Unlike the footprint query, it releases the query in its
 * finally block. Each instance can therefore run only once, because a later call would read a
 * query already handed back to Room's pool.
 */
package com.vellalio.shop.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.vellalio.ywxsppftg.data.bean.Goods;
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GoodsOrderQueryCallable2 implements Callable<List<GoodsOrder>> {
  /**
   * Released at the end of the first call and not usable by this callable afterwards.
   */
  public final RoomSQLiteQuery query;

  public final GoodsOrderDao_Impl dao;

  public GoodsOrderQueryCallable2(GoodsOrderDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<GoodsOrder> call() {
    // Reads the live cursor directly with no cancellation signal. The finally block below closes
    // it on every exit path.
    final Cursor _cursor = DBUtil.query(this.dao.__db, query, false, null);
    try {
      // Each column is resolved by name up front. A query that omits any of the twenty-five
      // columns throws before a row is read, while extra or reordered columns are tolerated.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductLink = CursorUtil.getColumnIndexOrThrow(_cursor, "productLink");
      final int _cursorIndexOfExpressNo = CursorUtil.getColumnIndexOrThrow(_cursor, "expressNo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfOrderPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPrice");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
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
      // Capacity comes from the row count: 2 matching orders give capacity 2, and no rows give an
      // empty list.
      final List<GoodsOrder> _result = new ArrayList<GoodsOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsOrder _item;
        final long _tmpId;
        // The id is the only long column. A NULL here reads as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        final String _tmpProductLink;
        _tmpProductLink = _cursor.getString(_cursorIndexOfProductLink);
        final String _tmpExpressNo;
        _tmpExpressNo = _cursor.getString(_cursorIndexOfExpressNo);
        final String _tmpCreateTime;
        // createTime and updateTime are text columns. They are read as strings and passed through
        // unparsed.
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final int _tmpDeleted;
        // deleted is an integer column. A NULL reads as 0, the same as a stored 0.
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        final String _tmpOrderPrice;
        // orderPrice and status stay strings, so no number or enum conversion happens here.
        _tmpOrderPrice = _cursor.getString(_cursorIndexOfOrderPrice);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final double _tmpLatitude;
        // Latitude and longitude are read as doubles, and NULL coordinates read as 0.0.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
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
        // The ten goods columns go in the same order as in the footprint query, so both queries
        // rebuild Goods the same way. Keep this order aligned with the Goods constructor.
        _tmpGoods = new Goods(_tmpGoodsName,_tmpGoodsThumbUrl,_tmpMarketPrice,_tmpPrice,_tmpDiscount,_tmpGoodsId,_tmpCommissionRate,_tmpCommission,_tmpShopName,_tmpSalesTip);
        // Argument order follows the GoodsOrder constructor, with the rebuilt Goods last.
        _item = new GoodsOrder(_tmpId,_tmpName,_tmpPhone,_tmpAddress,_tmpProductName,_tmpProductLink,_tmpExpressNo,_tmpCreateTime,_tmpUpdateTime,_tmpDeleted,_tmpSource,_tmpOrderPrice,_tmpStatus,_tmpLatitude,_tmpLongitude,_tmpGoods);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the query is returned to Room's pool after this single
      // run.
      query.release();
    }
  }
}
