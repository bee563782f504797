package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.valvovik.searchhistory.data.db.entity.SearchHistory;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Applies the update adapter only. The entry is matched by primary key, and an entry with no
 * matching row is not inserted.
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
            // The affected-row count from handle is ignored, so zero matches looks the same as a
            // real update.
            searchHistoryDao_Impl.updateAdapter.handle(searchHistory);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
