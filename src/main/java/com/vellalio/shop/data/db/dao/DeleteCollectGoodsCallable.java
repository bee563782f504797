/*
 * Deletes one collected-goods entity through the DAO's deletion adapter inside a transaction and
 * returns Unit.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.CollectGoods;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteCollectGoodsCallable implements Callable<Unit> {

    public final CollectGoodsDao_Impl dao;

    /**
     * The entity whose primary key picks the row to delete.
     */
    public final CollectGoods collectGoods;

    public DeleteCollectGoodsCallable(CollectGoodsDao_Impl collectGoodsDao_Impl, CollectGoods collectGoods) {
        this.dao = collectGoodsDao_Impl;
        this.collectGoods = collectGoods;
    }

    @Override
    public final Unit call() {
        CollectGoodsDao_Impl collectGoodsDao_Impl = this.dao;
        CollectGoods collectGoods = this.collectGoods;
        RoomDatabase database = collectGoodsDao_Impl.database;
        RoomDatabase roomDatabase = collectGoodsDao_Impl.database;
        // Both locals refer to the same database; the transaction is opened on one and finished on
        // the other.
        database.beginTransaction();
        try {
            // The adapter's returned row count is ignored, so deleting an entity with no matching
            // row still commits and returns normally.
            collectGoodsDao_Impl.deletionAdapter.handle(collectGoods);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
