/*
 * Supplies the SQL text and the parameter binding for Room's delete and update operations over six
 * tables, with the table and operation picked by the kind given at construction. Room compiles the
 * text from createQuery into a statement and then calls bind once for each entity, so both methods
 * must branch on the same kind. The placeholder order in each query string is exactly the order in
 * which bind fills them. Each table owns a pair of kinds: 0 and 1 CollectGoods, 2 and 3
 * FootprintGoods, 4 and 5 GoodsOrder, 6 and 7 ParcelRecord, 8 and 9 SearchHistory, and 10 and
 * everything else SearchKeywordRecord.
 */
package com.vellalio.shop.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.valvovik.searchhistory.data.db.entity.SearchHistory
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.ywxsppftg.data.db.entity.CollectGoods
import com.vellalio.ywxsppftg.data.db.entity.FootprintGoods
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord

// One delete/update adapter shared by several entity tables; even kinds delete, odd kinds update.
class MultiEntityDeletionOrUpdateAdapter(database: RoomDatabase, val kind: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {
    /**
     * The statement built from this text is reused for every entity passed in one call, so the
     * text may depend only on kind and never on an entity.
     */
    public override fun createQuery(): String {
        return when (kind) {
	0 -> "DELETE FROM `CollectGoods` WHERE `goodsName` = ?"
	// goodsName appears twice, as placeholder 3 in SET and placeholder 13 in WHERE, so the matched
	// row is the one whose goodsName equals the entity's current name; OR ABORT makes SQLite stop
	// this statement with an error on a constraint conflict instead of replacing rows.
	1 -> "UPDATE OR ABORT `CollectGoods` SET `timestamp` = ?,`source` = ?,`goodsName` = ?,`goodsThumbUrl` = ?,`marketPrice` = ?,`price` = ?,`discount` = ?,`goodsId` = ?,`commissionRate` = ?,`commission` = ?,`shopName` = ?,`sales_tip` = ? WHERE `goodsName` = ?"
	2 -> "DELETE FROM `FootprintGoods` WHERE `goodsName` = ?"
	3 -> "UPDATE OR ABORT `FootprintGoods` SET `timestamp` = ?,`source` = ?,`goodsName` = ?,`goodsThumbUrl` = ?,`marketPrice` = ?,`price` = ?,`discount` = ?,`goodsId` = ?,`commissionRate` = ?,`commission` = ?,`shopName` = ?,`sales_tip` = ? WHERE `goodsName` = ?"
	4 -> "DELETE FROM `GoodsOrder` WHERE `id` = ?"
	// This query has 26 placeholders: the 25 columns in SET, followed by id again for the WHERE
	// clause.
	5 -> "UPDATE OR ABORT `GoodsOrder` SET `id` = ?,`name` = ?,`phone` = ?,`address` = ?,`productName` = ?,`productLink` = ?,`expressNo` = ?,`createTime` = ?,`updateTime` = ?,`deleted` = ?,`source` = ?,`orderPrice` = ?,`status` = ?,`latitude` = ?,`longitude` = ?,`goodsName` = ?,`goodsThumbUrl` = ?,`marketPrice` = ?,`price` = ?,`discount` = ?,`goodsId` = ?,`commissionRate` = ?,`commission` = ?,`shopName` = ?,`sales_tip` = ? WHERE `id` = ?"
	6 -> "DELETE FROM `ParcelRecord` WHERE `tracking` = ?"
	7 -> "UPDATE OR ABORT `ParcelRecord` SET `tracking` = ?,`time` = ?,`typeParcel` = ?,`typeimg` = ?,`typeStats` = ?,`phoneLast4` = ?,`remark` = ? WHERE `tracking` = ?"
	8 -> "DELETE FROM `SearchHistory` WHERE `keyword` = ?"
	9 -> "UPDATE OR ABORT `SearchHistory` SET `keyword` = ?,`timestamp` = ? WHERE `keyword` = ?"
	// Any kind above 10 or below 0 falls to the else branch and gets the SearchKeywordRecord
	// update.
	10 -> "DELETE FROM `SearchKeywordRecord` WHERE `keyword` = ?"
	else -> "UPDATE OR ABORT `SearchKeywordRecord` SET `keyword` = ?,`courier` = ?,`phoneLast4` = ?,`time` = ? WHERE `keyword` = ?"
}
    }

    /**
     * Placeholders are 1-based and are filled in the column order of the matching query; the cast
     * throws ClassCastException if the entity is not the type this kind expects.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
	0 -> {
		val item = entity as CollectGoods
		// The delete query has one placeholder, the key; the table stores the nested Goods fields
		// as its own columns, so goodsName is read through goods.
		statement.bindString(1, item.goods.goodsName)
	}
	1 -> {
		val item = entity as CollectGoods
		statement.bindLong(1, item.timestamp)
		statement.bindString(2, item.source)
		// The nested Goods fields fill placeholders 3 to 12, in the same column order as the
		// query.
		val goods: Goods = item.goods
		statement.bindString(3, goods.goodsName)
		statement.bindString(4, goods.goodsThumbUrl)
		statement.bindString(5, goods.marketPrice)
		statement.bindString(6, goods.price)
		statement.bindString(7, goods.discount)
		statement.bindString(8, goods.goodsId)
		statement.bindString(9, goods.commissionRate)
		statement.bindString(10, goods.commission)
		statement.bindString(11, goods.shopName)
		statement.bindString(12, goods.sales_tip)
		// Placeholder 13 is the WHERE key, bound to the same goodsName as placeholder 3, so the
		// key column is rewritten with its own value.
		statement.bindString(13, item.goods.goodsName)
	}
	// FootprintGoods has the same column layout as CollectGoods, so kinds 2 and 3 bind exactly
	// like kinds 0 and 1.
	2 -> {
		val item = entity as FootprintGoods
		statement.bindString(1, item.goods.goodsName)
	}
	3 -> {
		val item = entity as FootprintGoods
		statement.bindLong(1, item.timestamp)
		statement.bindString(2, item.source)
		val goods: Goods = item.goods
		statement.bindString(3, goods.goodsName)
		statement.bindString(4, goods.goodsThumbUrl)
		statement.bindString(5, goods.marketPrice)
		statement.bindString(6, goods.price)
		statement.bindString(7, goods.discount)
		statement.bindString(8, goods.goodsId)
		statement.bindString(9, goods.commissionRate)
		statement.bindString(10, goods.commission)
		statement.bindString(11, goods.shopName)
		statement.bindString(12, goods.sales_tip)
		statement.bindString(13, item.goods.goodsName)
	}
	4 -> {
		val item = entity as GoodsOrder
		statement.bindLong(1, item.id)
	}
	5 -> {
		val item = entity as GoodsOrder
		statement.bindLong(1, item.id)
		statement.bindString(2, item.name)
		statement.bindString(3, item.phone)
		statement.bindString(4, item.address)
		statement.bindString(5, item.productName)
		statement.bindString(6, item.productLink)
		statement.bindString(7, item.expressNo)
		statement.bindString(8, item.createTime)
		statement.bindString(9, item.updateTime)
		// bindLong only takes a Long, so deleted is widened before it is bound; the ParcelRecord
		// type fields are widened the same way.
		statement.bindLong(10, item.deleted.toLong())
		statement.bindString(11, item.source)
		statement.bindString(12, item.orderPrice)
		statement.bindString(13, item.status)
		// The coordinates are stored as REAL values through bindDouble.
		statement.bindDouble(14, item.latitude)
		statement.bindDouble(15, item.longitude)
		val goods: Goods = item.goods
		statement.bindString(16, goods.goodsName)
		statement.bindString(17, goods.goodsThumbUrl)
		statement.bindString(18, goods.marketPrice)
		statement.bindString(19, goods.price)
		statement.bindString(20, goods.discount)
		statement.bindString(21, goods.goodsId)
		statement.bindString(22, goods.commissionRate)
		statement.bindString(23, goods.commission)
		statement.bindString(24, goods.shopName)
		statement.bindString(25, goods.sales_tip)
		// Placeholder 26 is the WHERE id, the same value that is written to id at placeholder 1,
		// so the key stays unchanged.
		statement.bindLong(26, item.id)
	}
	6 -> {
		val item = entity as ParcelRecord
		statement.bindString(1, item.tracking)
	}
	7 -> {
		val item = entity as ParcelRecord
		statement.bindString(1, item.tracking)
		statement.bindString(2, item.time)
		statement.bindLong(3, item.typeParcel.toLong())
		statement.bindLong(4, item.typeimg.toLong())
		statement.bindLong(5, item.typeStats.toLong())
		statement.bindString(6, item.phoneLast4)
		statement.bindString(7, item.remark)
		// tracking is bound twice, once as the new value at placeholder 1 and once as the lookup
		// key at placeholder 8.
		statement.bindString(8, item.tracking)
	}
	8 -> {
		val item = entity as SearchHistory
		statement.bindString(1, item.keyword)
	}
	9 -> {
		val item = entity as SearchHistory
		statement.bindString(1, item.keyword)
		statement.bindLong(2, item.timestamp)
		// keyword is bound at 1 for SET and at 3 for WHERE, with the timestamp between them at 2.
		statement.bindString(3, item.keyword)
	}
	10 -> {
		val item = entity as SearchKeywordRecord
		statement.bindString(1, item.keyword)
	}
	else -> {
		// This branch runs for kind 11 and for every kind outside 0 to 10.
		val item = entity as SearchKeywordRecord
		statement.bindString(1, item.keyword)
		statement.bindString(2, item.courier)
		statement.bindString(3, item.phoneLast4)
		statement.bindLong(4, item.time)
		statement.bindString(5, item.keyword)
	}
}
    }
}
