/*
 * Deletes the parcel record rows by running the DAO's shared clear statement in one transaction
 * and returns Unit, since the caller gets no value back.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearParcelRecordsCallable implements Callable<Unit> {

    public final ParcelRecordDao_Impl dao;

    public ClearParcelRecordsCallable(ParcelRecordDao_Impl parcelRecordDao_Impl) {
        this.dao = parcelRecordDao_Impl;
    }

    @Override
    public final Unit call() {
        ParcelRecordDao_Impl parcelRecordDao_Impl = this.dao;
        SharedSQLiteStatement sharedStatement = parcelRecordDao_Impl.clearStatement;
        SharedSQLiteStatement releaseStatement = parcelRecordDao_Impl.clearStatement;
        RoomDatabase roomDatabase = parcelRecordDao_Impl.database;
        // Borrows the DAO's reused compiled statement; the outer finally returns it with release
        // whether execution succeeds or throws.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // If executeUpdateDelete throws, this step is skipped and endTransaction rolls
                // back.
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            releaseStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
