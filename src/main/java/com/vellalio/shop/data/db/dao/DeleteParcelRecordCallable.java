/*
 * Deletes one parcel record through the DAO's deletion adapter, which matches by primary key,
 * inside a transaction, and returns Unit.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteParcelRecordCallable implements Callable<Unit> {

    public final ParcelRecordDao_Impl dao;

    public final ParcelRecord parcelRecord;

    public DeleteParcelRecordCallable(ParcelRecordDao_Impl parcelRecordDao_Impl, ParcelRecord parcelRecord) {
        this.dao = parcelRecordDao_Impl;
        this.parcelRecord = parcelRecord;
    }

    @Override
    public final Unit call() {
        ParcelRecordDao_Impl parcelRecordDao_Impl = this.dao;
        ParcelRecord parcelRecord = this.parcelRecord;
        RoomDatabase database = parcelRecordDao_Impl.database;
        RoomDatabase roomDatabase = parcelRecordDao_Impl.database;
        database.beginTransaction();
        try {
            // The row count the adapter returns is dropped, so a record with no stored row still
            // commits without error.
            parcelRecordDao_Impl.deletionAdapter.handle(parcelRecord);
            // A throw from handle skips this, and endTransaction then rolls back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
