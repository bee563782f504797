/*
 * Supplies Room with the insert statement and parameter binding for six tables, with the table
 * chosen by the kind given at construction. Room compiles the text from createQuery and calls bind
 * for every entity being inserted, so both methods branch on the same kind. The placeholder order
 * in each query matches the order in which bind fills them. Here kind is a table index: 0
 * CollectGoods, 1 FootprintGoods, 2 GoodsOrder, 3 ParcelRecord, 4 SearchHistory, and every other
 * value SearchKeywordRecord. For kinds 0 to 5, the matching delete and update kinds in
 * MultiEntityDeletionOrUpdateAdapter are 2×kind and 2×kind+1; for example, GoodsOrder is 2 here
 * and 4 and 5 there.
 */
package com.vellalio.shop.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.valvovik.searchhistory.data.db.entity.SearchHistory
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.ywxsppftg.data.db.entity.CollectGoods
import com.vellalio.ywxsppftg.data.db.entity.FootprintGoods
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord

// One insertion adapter shared by several entity tables; kind selects the table.
class MultiEntityInsertionAdapter(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Any>(database) {
    /**
     * Every statement uses INSERT OR REPLACE, so when a new row conflicts with an existing one on
     * a uniqueness constraint, SQLite deletes the old row and writes the new one instead of
     * failing.
     */
    public override fun createQuery(): String {
        return when (kind) {
	0 -> "INSERT OR REPLACE INTO `CollectGoods` (`timestamp`,`source`,`goodsName`,`goodsThumbUrl`,`marketPrice`,`price`,`discount`,`goodsId`,`commissionRate`,`commission`,`shopName`,`sales_tip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
	1 -> "INSERT OR REPLACE INTO `FootprintGoods` (`timestamp`,`source`,`goodsName`,`goodsThumbUrl`,`marketPrice`,`price`,`discount`,`goodsId`,`commissionRate`,`commission`,`shopName`,`sales_tip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
	// There is one placeholder per listed column, 25 in all; unlike the update query, there is no
	// extra WHERE key.
	2 -> "INSERT OR REPLACE INTO `GoodsOrder` (`id`,`name`,`phone`,`address`,`productName`,`productLink`,`expressNo`,`createTime`,`updateTime`,`deleted`,`source`,`orderPrice`,`status`,`latitude`,`longitude`,`goodsName`,`goodsThumbUrl`,`marketPrice`,`price`,`discount`,`goodsId`,`commissionRate`,`commission`,`shopName`,`sales_tip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
	3 -> "INSERT OR REPLACE INTO `ParcelRecord` (`tracking`,`time`,`typeParcel`,`typeimg`,`typeStats`,`phoneLast4`,`remark`) VALUES (?,?,?,?,?,?,?)"
	4 -> "INSERT OR REPLACE INTO `SearchHistory` (`keyword`,`timestamp`) VALUES (?,?)"
	else -> "INSERT OR REPLACE INTO `SearchKeywordRecord` (`keyword`,`courier`,`phoneLast4`,`time`) VALUES (?,?,?,?)"
}
    }

    /**
     * Binds by 1-based position in the column order of the matching query; the cast throws
     * ClassCastException when the entity does not match kind.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
	0 -> {
		val item = entity as CollectGoods
		statement.bindLong(1, item.timestamp)
		statement.bindString(2, item.source)
		// Placeholders 1 and 2 come from the record itself and 3 to 12 from its nested Goods,
		// giving the 12 columns the query lists.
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
	}
	1 -> {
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
	}
	2 -> {
		val item = entity as GoodsOrder
		// id is written explicitly from the entity, because the query lists it as a column.
		statement.bindLong(1, item.id)
		statement.bindString(2, item.name)
		statement.bindString(3, item.phone)
		statement.bindString(4, item.address)
		statement.bindString(5, item.productName)
		statement.bindString(6, item.productLink)
		statement.bindString(7, item.expressNo)
		statement.bindString(8, item.createTime)
		statement.bindString(9, item.updateTime)
		// bindLong only takes a Long, so deleted and the ParcelRecord type fields are widened
		// before binding.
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
	}
	3 -> {
		val item = entity as ParcelRecord
		statement.bindString(1, item.tracking)
		statement.bindString(2, item.time)
		statement.bindLong(3, item.typeParcel.toLong())
		statement.bindLong(4, item.typeimg.toLong())
		statement.bindLong(5, item.typeStats.toLong())
		statement.bindString(6, item.phoneLast4)
		statement.bindString(7, item.remark)
	}
	4 -> {
		val item = entity as SearchHistory
		statement.bindString(1, item.keyword)
		statement.bindLong(2, item.timestamp)
	}
	else -> {
		// This branch runs for kind 5 and for every kind outside 0 to 4, including negative kinds.
		val item = entity as SearchKeywordRecord
		statement.bindString(1, item.keyword)
		statement.bindString(2, item.courier)
		statement.bindString(3, item.phoneLast4)
		statement.bindLong(4, item.time)
	}
}
    }
}
