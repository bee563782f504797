/*
 * Inserts a list of parcel records in one transaction through the DAO's insertion adapter and
 * returns their row ids as a list.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertParcelRecordListCallable implements Callable<List<Long>> {

    public final ParcelRecordDao_Impl dao;

    /**
     * Held as a raw List and passed unchanged to the insertion adapter.
     */
    public final List list;

    public InsertParcelRecordListCallable(ParcelRecordDao_Impl parcelRecordDao_Impl, List list) {
        this.dao = parcelRecordDao_Impl;
        this.list = list;
    }

    @Override
    public final List<Long> call() {
        ParcelRecordDao_Impl parcelRecordDao_Impl = this.dao;
        List list = this.list;
        RoomDatabase database = parcelRecordDao_Impl.database;
        RoomDatabase roomDatabase = parcelRecordDao_Impl.database;
        database.beginTransaction();
        try {
            // Ids follow list order, one per element; the whole batch commits or rolls back
            // together.
            List<Long> insertAndReturnIdsList = parcelRecordDao_Impl.insertionAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
