/*
 * Runs a prepared query and turns the first result row, if there is one, into a GoodsOrder with
 * its nested Goods, returning null when there are no rows. call resolves the twenty-five column
 * indexes, reads only the first row, and in its finally block closes the cursor and releases the
 * statement. Because the statement is released at the end of call, one instance serves one lookup.
 */
package com.vellalio.shop.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.vellalio.ywxsppftg.data.bean.Goods;
import com.vellalio.ywxsppftg.data.db.AppDatabase_Impl;
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsOrderQueryCallable implements Callable<GoodsOrder> {
  // DAO providing the AppDatabase_Impl the query runs on.
  public final GoodsOrderDao_Impl dao;

  // Prepared query with its arguments bound by the caller. This task releases it when call
  // finishes.
  public final RoomSQLiteQuery statement;

  public GoodsOrderQueryCallable(final GoodsOrderDao_Impl dao, final RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public GoodsOrder call() {
    final AppDatabase_Impl _db = this.dao.database;
    final RoomSQLiteQuery _statement = this.statement;
    // The cursor is taken as returned rather than copied, with no cancellation signal attached.
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      // Every index is resolved before any value is read. A missing column throws at once, and the
      // finally block still closes and releases.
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
      // sales_tip keeps its underscore spelling, unlike the other camel-case names, and the lookup
      // must match it exactly.
      final int _cursorIndexOfSalesTip = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_tip");
      final GoodsOrder _result;
      // Only the first row is mapped, so with three matching rows the other two are ignored. With
      // none, the else branch yields null, which callers must handle.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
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
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        final int _tmpDeleted;
        // deleted stays an int exactly as stored.
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        final String _tmpOrderPrice;
        _tmpOrderPrice = _cursor.getString(_cursorIndexOfOrderPrice);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final double _tmpLatitude;
        // The cursor reads a NULL latitude or longitude as 0.0 rather than failing.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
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
        // The ten goods columns, all Strings, fill Goods positionally. Reordering them would
        // compile but put values into the wrong fields.
        final Goods _tmpGoods = new Goods(_tmpGoodsName,_tmpGoodsThumbUrl,_tmpMarketPrice,_tmpPrice,_tmpDiscount,_tmpGoodsId,_tmpCommissionRate,_tmpCommission,_tmpShopName,_tmpSalesTip);
        // The fifteen order columns come first, then the Goods built just above as the last
        // argument.
        _result = new GoodsOrder(_tmpId,_tmpName,_tmpPhone,_tmpAddress,_tmpProductName,_tmpProductLink,_tmpExpressNo,_tmpCreateTime,_tmpUpdateTime,_tmpDeleted,_tmpSource,_tmpOrderPrice,_tmpStatus,_tmpLatitude,_tmpLongitude,_tmpGoods);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit: a found row, a null result
      // or an exception.
      _cursor.close();
      _statement.release();
    }
  }
}
