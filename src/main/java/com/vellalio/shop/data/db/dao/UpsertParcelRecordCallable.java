/*
 * Updates an existing parcel record row through the DAO's update adapter in one transaction and
 * returns Unit, with no insert performed.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpsertParcelRecordCallable implements Callable<Unit> {

    public final ParcelRecordDao_Impl dao;

    public final ParcelRecord parcelRecord;

    public UpsertParcelRecordCallable(ParcelRecordDao_Impl parcelRecordDao_Impl, ParcelRecord parcelRecord) {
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
            // Rows are matched by primary key; the affected-row count is discarded, so an
            // unmatched record commits as a no-op.
            parcelRecordDao_Impl.updateAdapter.handle(parcelRecord);
            // Skipped if handle throws, making endTransaction roll back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
