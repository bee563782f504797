/*
 * Reads a single string from the first row and first column of a prepared query, returning null
 * when the result is empty or that value is NULL.
 */
package com.vellalio.shop.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.vellalio.ywxsppftg.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class QueryFirstStringCallable implements Callable<String> {

    public final RoomSQLiteQuery roomSQLiteQuery;

    public final CollectGoodsDao_Impl dao;

    public QueryFirstStringCallable(CollectGoodsDao_Impl collectGoodsDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = collectGoodsDao_Impl;
        this.roomSQLiteQuery = roomSQLiteQuery;
    }

    @Override
    public final String call() {
        AppDatabase_Impl database = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.roomSQLiteQuery;
        String str = null;
        Cursor query = DBUtil.query(database, roomSQLiteQuery, false, null);
        try {
            // moveToFirst is false for an empty result, which leaves str as null.
            if (query.moveToFirst()) {
                if (!query.isNull(0)) {
                    str = query.getString(0);
                }
            }
            return str;
        } finally {
            query.close();
            // The query is released right after the cursor closes, so each instance serves one
            // call and the next read needs a new query.
            roomSQLiteQuery.release();
        }
    }
}
