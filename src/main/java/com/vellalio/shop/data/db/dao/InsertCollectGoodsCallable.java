/*
 * Inserts one collected-goods entity through the DAO's insertion adapter in a transaction and
 * returns the row id SQLite assigned.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.CollectGoods;

import java.util.concurrent.Callable;

public final class InsertCollectGoodsCallable implements Callable<Long> {

    public final CollectGoodsDao_Impl dao;

    public final CollectGoods collectGoods;

    public InsertCollectGoodsCallable(CollectGoodsDao_Impl collectGoodsDao_Impl, CollectGoods collectGoods) {
        this.dao = collectGoodsDao_Impl;
        this.collectGoods = collectGoods;
    }

    @Override
    public final Long call() {
        CollectGoodsDao_Impl collectGoodsDao_Impl = this.dao;
        CollectGoods collectGoods = this.collectGoods;
        RoomDatabase database = collectGoodsDao_Impl.database;
        RoomDatabase roomDatabase = collectGoodsDao_Impl.database;
        database.beginTransaction();
        try {
            // A throw here skips setTransactionSuccessful, so endTransaction rolls the insert back
            // and no id is returned.
            long insertAndReturnId = collectGoodsDao_Impl.insertionAdapter.insertAndReturnId(collectGoods);
            roomDatabase.setTransactionSuccessful();
            // The primitive id is boxed with Long.valueOf because the Callable's result type is
            // Long.
            return Long.valueOf(insertAndReturnId);
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
