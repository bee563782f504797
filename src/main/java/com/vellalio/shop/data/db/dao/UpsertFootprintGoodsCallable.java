/*
 * Writes changes to an existing footprint goods row through the DAO's update adapter inside a
 * transaction and returns Unit; no insert step is taken here.
 */
package com.vellalio.shop.data.db.dao;

import androidx.room.RoomDatabase;

import com.vellalio.ywxsppftg.data.db.entity.FootprintGoods;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpsertFootprintGoodsCallable implements Callable<Unit> {

    public final FootprintGoodsDao_Impl dao;

    public final FootprintGoods footprintGoods;

    public UpsertFootprintGoodsCallable(FootprintGoodsDao_Impl footprintGoodsDao_Impl, FootprintGoods footprintGoods) {
        this.dao = footprintGoodsDao_Impl;
        this.footprintGoods = footprintGoods;
    }

    @Override
    public final Unit call() {
        FootprintGoodsDao_Impl footprintGoodsDao_Impl = this.dao;
        FootprintGoods footprintGoods = this.footprintGoods;
        RoomDatabase database = footprintGoodsDao_Impl.database;
        RoomDatabase roomDatabase = footprintGoodsDao_Impl.database;
        database.beginTransaction();
        try {
            // The adapter matches the row by primary key and its row count is not checked, so an
            // entity with no stored row leaves the table unchanged.
            footprintGoodsDao_Impl.updateAdapter.handle(footprintGoods);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
