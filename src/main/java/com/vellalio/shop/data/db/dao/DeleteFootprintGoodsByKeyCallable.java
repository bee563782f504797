/*
 * Removes footprint goods matching a string key by binding it to the DAO's shared delete-by-key
 * statement and running that statement in a transaction.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteFootprintGoodsByKeyCallable implements Callable<Unit> {

    public final FootprintGoodsDao_Impl dao;

    /**
     * Bound to the statement's first placeholder each time call runs.
     */
    public final String key;

    public DeleteFootprintGoodsByKeyCallable(FootprintGoodsDao_Impl footprintGoodsDao_Impl, String str) {
        this.dao = footprintGoodsDao_Impl;
        this.key = str;
    }

    @Override
    public final Unit call() {
        FootprintGoodsDao_Impl footprintGoodsDao_Impl = this.dao;
        String str = this.key;
        SharedSQLiteStatement sharedStatement = footprintGoodsDao_Impl.deleteByKeyStatement;
        SharedSQLiteStatement releaseStatement = footprintGoodsDao_Impl.deleteByKeyStatement;
        RoomDatabase roomDatabase = footprintGoodsDao_Impl.database;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Indexes start at 1; the key goes into the first placeholder before the transaction
        // begins.
        statement.bindString(1, str);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Returns the borrowed statement to the DAO whether the delete committed or threw, so
            // later calls can acquire it.
            releaseStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
