/*
 * Runs a prepared query and turns each result row into a ParcelRecord, returning them as a list.
 * The cursor is closed at the end of every call, while the query stays held until finalize
 * releases it.
 */
package com.vellalio.shop.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryParcelRecordsCallable implements Callable<List<ParcelRecord>> {

    public final ParcelRecordDao_Impl dao;

    public final RoomSQLiteQuery roomSQLiteQuery;

    public QueryParcelRecordsCallable(ParcelRecordDao_Impl parcelRecordDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = parcelRecordDao_Impl;
        this.roomSQLiteQuery = roomSQLiteQuery;
    }

    @Override
    public final List<ParcelRecord> call() {
        ParcelRecordDao_Impl parcelRecordDao_Impl = this.dao;
        Cursor query = DBUtil.query(parcelRecordDao_Impl.database, this.roomSQLiteQuery, false, null);
        try {
            // Every column is located by name, and a missing one throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "tracking");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "typeParcel");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "typeimg");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "typeStats");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "phoneLast4");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remark");
            // Presized from getCount; no rows gives an empty list.
            ArrayList<ParcelRecord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Constructor argument order is tracking, time, typeParcel, typeimg, typeStats,
                // phoneLast4, remark; the three type columns are read as ints and the rest as
                // strings.
                arrayList.add(new ParcelRecord(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7)));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; the query remains held by this callable.
            query.close();
        }
    }

    // The query is released once this callable is no longer referenced
    @Override
    public final void finalize() {
        this.roomSQLiteQuery.release();
    }
}
