/*
 * Inserts a list of collected goods in one transaction via the DAO's insertion adapter and returns
 * the row ids as a list.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertCollectGoodsListCallable implements Callable<List<Long>> {

    public final CollectGoodsDao_Impl dao;

    /**
     * Held as a raw List and handed unchanged to the insertion adapter.
     */
    public final List list;

    public InsertCollectGoodsListCallable(CollectGoodsDao_Impl collectGoodsDao_Impl, List list) {
        this.dao = collectGoodsDao_Impl;
        this.list = list;
    }

    @Override
    public final List<Long> call() {
        CollectGoodsDao_Impl collectGoodsDao_Impl = this.dao;
        List list = this.list;
        RoomDatabase database = collectGoodsDao_Impl.database;
        RoomDatabase roomDatabase = collectGoodsDao_Impl.database;
        database.beginTransaction();
        try {
            // One id per element, in list order; all inserts commit or roll back together.
            List<Long> insertAndReturnIdsList = collectGoodsDao_Impl.insertionAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
