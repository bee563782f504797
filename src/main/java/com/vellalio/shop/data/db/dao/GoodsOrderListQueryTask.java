/*
 * Runs a prepared query on the GoodsOrder DAO's database and maps each result row into a
 * GoodsOrder holding a nested Goods built from ten of the row's columns. call opens a cursor,
 * resolves every column index once, then walks the rows in order and closes the cursor on exit.
 * The query object lives as long as the task and is released only in finalize, so call can run
 * more than once with the same statement.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodsOrderListQueryTask implements Callable<List<GoodsOrder>> {
  // DAO whose database field supplies the connection the query runs on.
  public final GoodsOrderDao_Impl dao;

  // Prepared query with its arguments already bound. It is released when this task is finalized,
  // not after each call.
  public final RoomSQLiteQuery statement;

  public GoodsOrderListQueryTask(final GoodsOrderDao_Impl dao, final RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<GoodsOrder> call() {
    // false asks for the cursor as returned rather than a copy, and null attaches no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false, null);
    try {
      // All twenty-five column indexes are looked up before the first row is read. If the result
      // lacks any one of them, the call throws here rather than building partial objects, and the
      // finally block still closes the cursor.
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
      // goodsName through sales_tip are the ten columns that later form the nested Goods.
      // sales_tip is spelled with an underscore, unlike the camel-case names around it, and the
      // lookup string must match it exactly.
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
      // Sizing the list to the row count avoids regrowth. A query with no rows yields an empty
      // list, never null.
      final List<GoodsOrder> _result = new ArrayList<GoodsOrder>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the order
      // the query returns them.
      while (_cursor.moveToNext()) {
        final GoodsOrder _item;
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
        // deleted is read as an int and passed through unchanged, so a stored 0 or 1 reaches
        // GoodsOrder as that number.
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        final String _tmpOrderPrice;
        _tmpOrderPrice = _cursor.getString(_cursorIndexOfOrderPrice);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final double _tmpLatitude;
        // latitude and longitude are read as doubles. The cursor turns a NULL in either column
        // into 0.0 instead of failing.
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
        // The ten goods columns, all Strings, go in the constructor's positional order. Swapping
        // two of them here would still compile but would put values into the wrong Goods fields.
        final Goods _tmpGoods = new Goods(_tmpGoodsName,_tmpGoodsThumbUrl,_tmpMarketPrice,_tmpPrice,_tmpDiscount,_tmpGoodsId,_tmpCommissionRate,_tmpCommission,_tmpShopName,_tmpSalesTip);
        // GoodsOrder takes the fifteen order columns followed by the Goods as its last argument. A
        // reordering mistake among its many String arguments would also compile silently.
        _item = new GoodsOrder(_tmpId,_tmpName,_tmpPhone,_tmpAddress,_tmpProductName,_tmpProductLink,_tmpExpressNo,_tmpCreateTime,_tmpUpdateTime,_tmpDeleted,_tmpSource,_tmpOrderPrice,_tmpStatus,_tmpLatitude,_tmpLongitude,_tmpGoods);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a column lookup or a constructor throws.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    this.statement.release();
  }
}
