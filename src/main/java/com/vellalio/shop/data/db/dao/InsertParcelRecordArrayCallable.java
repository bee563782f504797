/*
 * Inserts an array of parcel records through the DAO's insertion adapter as one transaction and
 * returns their row ids boxed as Long values.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord;

import java.util.concurrent.Callable;

public final class InsertParcelRecordArrayCallable implements Callable<Long[]> {

    public final ParcelRecordDao_Impl dao;

    public final ParcelRecord[] parcelRecordArr;

    public InsertParcelRecordArrayCallable(ParcelRecordDao_Impl parcelRecordDao_Impl, ParcelRecord[] parcelRecordArr) {
        this.dao = parcelRecordDao_Impl;
        this.parcelRecordArr = parcelRecordArr;
    }

    @Override
    public final Long[] call() {
        ParcelRecordDao_Impl parcelRecordDao_Impl = this.dao;
        ParcelRecord[] parcelRecordArr = this.parcelRecordArr;
        RoomDatabase database = parcelRecordDao_Impl.database;
        RoomDatabase roomDatabase = parcelRecordDao_Impl.database;
        database.beginTransaction();
        try {
            // One id per record, in array order; if any insert throws, none of the array is
            // committed.
            Long[] insertAndReturnIdsArrayBox = parcelRecordDao_Impl.insertionAdapter.insertAndReturnIdsArrayBox(parcelRecordArr);
            roomDatabase.setTransactionSuccessful();
            // Returning inside try still runs the finally, so endTransaction commits before the
            // ids reach the caller.
            return insertAndReturnIdsArrayBox;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
