/*
 * Wipes the search history rows through the DAO's shared clear statement, wrapped in a
 * transaction, and returns Unit.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearSearchHistoryCallable implements Callable<Unit> {

    public final SearchHistoryDao_Impl dao;

    public ClearSearchHistoryCallable(SearchHistoryDao_Impl searchHistoryDao_Impl) {
        this.dao = searchHistoryDao_Impl;
    }

    @Override
    public final Unit call() {
        SearchHistoryDao_Impl searchHistoryDao_Impl = this.dao;
        SharedSQLiteStatement sharedStatement = searchHistoryDao_Impl.clearStatement;
        SharedSQLiteStatement releaseStatement = searchHistoryDao_Impl.clearStatement;
        RoomDatabase roomDatabase = searchHistoryDao_Impl.database;
        // The statement object is shared by the DAO, so it is taken with acquire here and given
        // back with release in the outer finally.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking success before endTransaction is what makes the delete commit; a throw
                // skips it and the delete is rolled back.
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
