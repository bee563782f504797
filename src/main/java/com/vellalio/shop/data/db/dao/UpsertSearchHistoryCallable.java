/*
 * Saves one search history entry by trying an update first and inserting only when the update
 * touched no row, with both steps in one transaction so a failure in either rolls back both.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.valvovik.searchhistory.data.db.entity.SearchHistory;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Updates the entry matched by primary key, and inserts it when no row matches.
 */
public final class UpsertSearchHistoryCallable implements Callable<Unit> {

    public final SearchHistoryDao_Impl dao;

    public final SearchHistory searchHistory;

    public UpsertSearchHistoryCallable(SearchHistoryDao_Impl searchHistoryDao_Impl, SearchHistory searchHistory) {
        this.dao = searchHistoryDao_Impl;
        this.searchHistory = searchHistory;
    }

    @Override
    public final Unit call() {
        SearchHistoryDao_Impl searchHistoryDao_Impl = this.dao;
        SearchHistory searchHistory = this.searchHistory;
        RoomDatabase database = searchHistoryDao_Impl.database;
        RoomDatabase roomDatabase = searchHistoryDao_Impl.database;
        database.beginTransaction();
        try {
            // handle returns the affected-row count: zero means the entry is new.
            if (searchHistoryDao_Impl.updateAdapter.handle(searchHistory) == 0) {
                // Reached for an entry whose key has no row yet; the insert goes through the DAO's
                // separate insertion adapter.
                searchHistoryDao_Impl.__insertionAdapterOfSearchHistory.insert(searchHistory);
            }
            // The update and any insert commit together here; a throw from either skips this and
            // rolls back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
