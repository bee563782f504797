/*
 * Inserts one parcel record via the DAO's insertion adapter inside a transaction and returns the
 * row id it received.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord;

import java.util.concurrent.Callable;

public final class InsertParcelRecordCallable implements Callable<Long> {

    public final ParcelRecordDao_Impl dao;

    /**
     * The record to insert; the adapter maps its fields to columns.
     */
    public final ParcelRecord parcelRecord;

    public InsertParcelRecordCallable(ParcelRecordDao_Impl parcelRecordDao_Impl, ParcelRecord parcelRecord) {
        this.dao = parcelRecordDao_Impl;
        this.parcelRecord = parcelRecord;
    }

    @Override
    public final Long call() {
        ParcelRecordDao_Impl parcelRecordDao_Impl = this.dao;
        ParcelRecord parcelRecord = this.parcelRecord;
        RoomDatabase database = parcelRecordDao_Impl.database;
        RoomDatabase roomDatabase = parcelRecordDao_Impl.database;
        database.beginTransaction();
        try {
            // A throw here skips setTransactionSuccessful, so endTransaction rolls the insert back
            // and no id is returned.
            long insertAndReturnId = parcelRecordDao_Impl.insertionAdapter.insertAndReturnId(parcelRecord);
            roomDatabase.setTransactionSuccessful();
            // Long.valueOf boxes the primitive id for the Callable<Long> result.
            return Long.valueOf(insertAndReturnId);
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
