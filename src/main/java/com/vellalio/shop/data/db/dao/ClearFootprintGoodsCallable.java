/*
 * Deletes all footprint goods rows by running the DAO's shared clear statement in a transaction,
 * then returns Unit as a no-value result.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearFootprintGoodsCallable implements Callable<Unit> {

    public final FootprintGoodsDao_Impl dao;

    public ClearFootprintGoodsCallable(FootprintGoodsDao_Impl footprintGoodsDao_Impl) {
        this.dao = footprintGoodsDao_Impl;
    }

    @Override
    public final Unit call() {
        FootprintGoodsDao_Impl footprintGoodsDao_Impl = this.dao;
        SharedSQLiteStatement sharedStatement = footprintGoodsDao_Impl.clearStatement;
        SharedSQLiteStatement releaseStatement = footprintGoodsDao_Impl.clearStatement;
        RoomDatabase roomDatabase = footprintGoodsDao_Impl.database;
        // The compiled statement is borrowed from the DAO and handed back by release in the outer
        // finally, even when the transaction throws.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Only reached when the update runs without throwing; otherwise endTransaction
                // rolls the change back.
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
