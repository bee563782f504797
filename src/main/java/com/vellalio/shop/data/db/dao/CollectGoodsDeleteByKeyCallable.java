/*
 * Deletes collected goods matching one string key: the key is bound to the DAO's shared
 * delete-by-key statement, which then runs inside a transaction.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CollectGoodsDeleteByKeyCallable implements Callable<Unit> {

    public final CollectGoodsDao_Impl dao;

    /**
     * Bound as the statement's first parameter on each call.
     */
    public final String key;

    public CollectGoodsDeleteByKeyCallable(CollectGoodsDao_Impl collectGoodsDao_Impl, String str) {
        this.dao = collectGoodsDao_Impl;
        this.key = str;
    }

    @Override
    public final Unit call() {
        CollectGoodsDao_Impl collectGoodsDao_Impl = this.dao;
        String str = this.key;
        SharedSQLiteStatement sharedStatement = collectGoodsDao_Impl.deleteByKeyStatement;
        SharedSQLiteStatement releaseStatement = collectGoodsDao_Impl.deleteByKeyStatement;
        RoomDatabase roomDatabase = collectGoodsDao_Impl.database;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Parameter indexes start at 1, so this fills the statement's first placeholder with the
        // key before the transaction begins.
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
            // Returns the borrowed statement to the DAO so the next delete-by-key call can acquire
            // it again.
            releaseStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
