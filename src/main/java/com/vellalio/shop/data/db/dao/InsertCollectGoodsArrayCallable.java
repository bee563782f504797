/*
 * Inserts an array of collected goods in one transaction through the DAO's insertion adapter and
 * returns the new row ids boxed as Long values.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.CollectGoods;

import java.util.concurrent.Callable;

public final class InsertCollectGoodsArrayCallable implements Callable<Long[]> {

    public final CollectGoodsDao_Impl dao;

    public final CollectGoods[] collectGoodsArr;

    public InsertCollectGoodsArrayCallable(CollectGoodsDao_Impl collectGoodsDao_Impl, CollectGoods[] collectGoodsArr) {
        this.dao = collectGoodsDao_Impl;
        this.collectGoodsArr = collectGoodsArr;
    }

    @Override
    public final Long[] call() {
        CollectGoodsDao_Impl collectGoodsDao_Impl = this.dao;
        CollectGoods[] collectGoodsArr = this.collectGoodsArr;
        RoomDatabase database = collectGoodsDao_Impl.database;
        RoomDatabase roomDatabase = collectGoodsDao_Impl.database;
        database.beginTransaction();
        try {
            // Ids come back one per entity in the same order as the array; if any insert throws,
            // none of the array is committed.
            Long[] insertAndReturnIdsArrayBox = collectGoodsDao_Impl.insertionAdapter.insertAndReturnIdsArrayBox(collectGoodsArr);
            roomDatabase.setTransactionSuccessful();
            // Returning inside try still runs the finally, so endTransaction commits before the
            // ids reach the caller.
            return insertAndReturnIdsArrayBox;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
