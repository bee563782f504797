/*
 * Runs a prepared query against the DAO's database and maps every result row to a CollectGoods
 * built around a nested Goods. The cursor is closed at the end of each call, but the query itself
 * is kept and only released in finalize, so call does not consume it.
 */
package com.vellalio.shop.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.vellalio.ywxsppftg.data.bean.Goods;
import com.vellalio.ywxsppftg.data.db.entity.CollectGoods;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryCollectGoodsCallable implements Callable<List<CollectGoods>> {

    /**
     * Read by call and released only in finalize.
     */
    public final RoomSQLiteQuery roomSQLiteQuery;

    public final CollectGoodsDao_Impl dao;

    public QueryCollectGoodsCallable(CollectGoodsDao_Impl collectGoodsDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = collectGoodsDao_Impl;
        this.roomSQLiteQuery = roomSQLiteQuery;
    }

    @Override
    public final List<CollectGoods> call() {
        // The false and null arguments mean the cursor is not copied and no cancellation signal is
        // passed.
        Cursor query = DBUtil.query(this.dao.database, this.roomSQLiteQuery, false, null);
        try {
            // Columns are found by name, so their order in the SQL does not matter; a missing
            // column throws here before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "source");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "goodsName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "goodsThumbUrl");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "marketPrice");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "price");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "discount");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "goodsId");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "commissionRate");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "commission");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "shopName");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "sales_tip");
            // Sized from getCount so the list needs no regrowth; an empty result gives an empty
            // list, not null.
            ArrayList<CollectGoods> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                String string = query.getString(columnIndexOrThrow2);
                String string2 = query.getString(columnIndexOrThrow3);
                String string3 = query.getString(columnIndexOrThrow4);
                String string4 = query.getString(columnIndexOrThrow5);
                String string5 = query.getString(columnIndexOrThrow6);
                String string6 = query.getString(columnIndexOrThrow7);
                String string7 = query.getString(columnIndexOrThrow8);
                String string8 = query.getString(columnIndexOrThrow9);
                String string9 = query.getString(columnIndexOrThrow10);
                String string10 = query.getString(columnIndexOrThrow11);
                String str = query.getString(columnIndexOrThrow12);
                // timestamp and source fill CollectGoods directly and the other ten columns go to
                // Goods in this order: goodsName, goodsThumbUrl, marketPrice, price, discount,
                // goodsId, commissionRate, commission, shopName, sales_tip.
                arrayList.add(new CollectGoods(j, string, new Goods(string2, string3, string4, string5, string6, string7, string8, string9, string10, str)));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    // The query is released once this callable is no longer referenced
    @Override
    public final void finalize() {
        this.roomSQLiteQuery.release();
    }
}
