/*
 * Inserts one footprint goods entity via the DAO's insertion adapter within a transaction and
 * returns the row id SQLite assigned to it.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.FootprintGoods;

import java.util.concurrent.Callable;

public final class InsertFootprintGoodsCallable implements Callable<Long> {

    public final FootprintGoodsDao_Impl dao;

    public final FootprintGoods footprintGoods;

    public InsertFootprintGoodsCallable(FootprintGoodsDao_Impl footprintGoodsDao_Impl, FootprintGoods footprintGoods) {
        this.dao = footprintGoodsDao_Impl;
        this.footprintGoods = footprintGoods;
    }

    @Override
    public final Long call() {
        FootprintGoodsDao_Impl footprintGoodsDao_Impl = this.dao;
        FootprintGoods footprintGoods = this.footprintGoods;
        RoomDatabase database = footprintGoodsDao_Impl.database;
        RoomDatabase roomDatabase = footprintGoodsDao_Impl.database;
        database.beginTransaction();
        try {
            // The id is read before success is marked, so a failed insert throws and the
            // transaction rolls back with nothing returned.
            long insertAndReturnId = footprintGoodsDao_Impl.insertionAdapter.insertAndReturnId(footprintGoods);
            roomDatabase.setTransactionSuccessful();
            // Boxed to match the Callable<Long> result type.
            return Long.valueOf(insertAndReturnId);
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
