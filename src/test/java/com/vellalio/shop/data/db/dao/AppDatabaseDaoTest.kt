/*
 * Exercises each DAO of AppDatabase against an in-memory Room database built for every test and
 * closed after it, so no rows cross tests. The tests run under a plain Application instead of the
 * app's own class. Each DAO's Flow is read with first(), which gives its current contents. The
 * short sleeps between writes give records distinct timestamps, so newest-first order is fixed.
 */
package com.vellalio.shop.data.db.dao

import android.app.Application
import androidx.room.Room
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.ywxsppftg.data.db.AppDatabase
import com.vellalio.ywxsppftg.data.db.entity.FootprintGoods
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    private fun goods(name: String) = Goods(name, "u", "9", "8", "1", "id-$name", "0.1", "0.8", "shop", "tip")

    private fun order(id: Long, createTime: String, deleted: Int = 0) =
        GoodsOrder(id, "n", "p", "a", "prod", "link", createTime = createTime, deleted = deleted, goods = goods("g$id"))

    /**
     * collectOrDelete inserts when the name is absent and deletes when present, whatever the
     * source; queryExist returns the name or null.
     */
    @Test
    fun collectTogglesByName() = runBlocking {
        val dao = db.collectGoodsDao()
        dao.collectOrDelete("jd", goods("A"))
        dao.collectOrDelete("jd", goods("B"))
        assertEquals("A", dao.queryExist("A"))
        assertEquals(goods("A").goodsThumbUrl, dao.list().first().first { it.goods.goodsName == "A" }.goods.goodsThumbUrl)
        // the second toggle removes A whatever its source
        dao.collectOrDelete("pdd", goods("A"))
        assertNull(dao.queryExist("A"))
        assertEquals(listOf("B"), dao.list().first().map { it.goods.goodsName })
    }

    @Test
    fun footprintsListNewestFirstAndDelete() = runBlocking {
        val dao = db.footprintGoodsDao()
        dao.record("jd", goods("A"))
        Thread.sleep(5)
        dao.record("taobao", goods("B"))
        Thread.sleep(5)
        dao.record("pdd", goods("C"))
        assertEquals(listOf("C", "B", "A"), dao.list().first().map { it.goods.goodsName })
        assertEquals("taobao", dao.list().first()[1].source)
        // Deleting with an entity carrying id 0 and a blank source still removes B, and
        // deleteByName removes C.
        dao.delete(FootprintGoods(0, "", goods("B")))
        dao.deleteByName("C")
        assertEquals(listOf("A"), dao.list().first().map { it.goods.goodsName })
        dao.clearAll()
        assertEquals(0, dao.list().first().size)
    }

    @Test
    fun ordersListSkipsDeletedNewestFirst() = runBlocking {
        val dao = db.goodsOrderDao()
        dao.insert(order(1, "2024-01-01 10:00"))
        dao.insert(order(2, "2024-01-02 10:00"))
        dao.insert(order(3, "2024-01-03 10:00", deleted = 1))
        dao.insert(order(4, "2024-01-01 10:00"))
        // Order 3 is marked deleted and left out. The rest sort by createTime newest first: 2
        // (01-02) comes ahead of 4 and 1, and the tie at 01-01 comes out as 4 then 1. getAll gives
        // the same order, while getById still finds the deleted row.
        assertEquals(listOf(2L, 4L, 1L), dao.list().first().map { it.id })
        assertEquals(listOf(2L, 4L, 1L), dao.getAll().map { it.id })
        assertEquals("g3", dao.getById(3)!!.goods.goodsName)
        // update replaces the stored row with the same id, so the refunded status reads back.
        dao.update(order(1, "2024-01-01 10:00").copy(status = GoodsOrder.STATUS_REFUNDED))
        assertEquals(GoodsOrder.STATUS_REFUNDED, dao.getById(1)!!.status)
        dao.deleteById(2)
        assertNull(dao.getById(2))
        assertEquals(listOf(4L, 1L), dao.list().first().map { it.id })
    }

    @Test
    fun parcelsFilterByTypeDeleteAndClear() = runBlocking {
        val dao = db.parcelRecordDao()
        val signed = ParcelRecord("SF1", "t1", 1, 0, 0, "1234", "r")
        dao.insert(signed)
        dao.insert(ParcelRecord("ZT2", "t2", 2, 0, 3, "", ""))
        assertEquals(setOf("SF1", "ZT2"), dao.getAll(null).first().map { it.tracking }.toSet())
        // getAll(null) applies no filter. getAll(0) keeps only SF1, the one record whose fifth
        // constructor value is 0, where ZT2 has 3.
        assertEquals(listOf(signed), dao.getAll(0).first())
        dao.delete(signed)
        assertEquals(listOf("ZT2"), dao.getAll(null).first().map { it.tracking })
        dao.clearAll()
        assertEquals(0, dao.getAll(null).first().size)
    }

    @Test
    fun searchHistoryKeepsOneRowPerKeywordNewestFirst() = runBlocking {
        val dao = db.searchHistoryDao()
        dao.updateHistory("a")
        Thread.sleep(5)
        dao.updateHistory("b")
        Thread.sleep(5)
        dao.updateHistory("a")
        // Recording a again moves it to the front instead of adding a second row.
        assertEquals(listOf("a", "b"), dao.list().first())
        dao.deleteHistory("a")
        assertEquals(listOf("b"), dao.list().first())
        dao.clearAll()
        assertEquals(emptyList<String>(), dao.list().first())
    }

    @Test
    fun keywordRecordsNewestFirstDeleteAndClear() = runBlocking {
        val dao = db.searchKeywordRecordDao()
        dao.insert(SearchKeywordRecord("K1", "sf", "", 1))
        dao.insert(SearchKeywordRecord("K2", "zt", "", 3))
        dao.insert(SearchKeywordRecord("K3", "yt", "5678", 2))
        dao.insert(SearchKeywordRecord("K1", "sf", "", 4))
        // Inserting K1 again leaves one K1 row. The order K1, K2, K3 matches their last
        // constructor values 4, 3, 2 read newest first.
        assertEquals(listOf("K1", "K2", "K3"), dao.getAll().first().map { it.keyword })
        // Deleting with a record whose second and last values differ still removes K2.
        dao.delete(SearchKeywordRecord("K2", "", "", 0))
        assertEquals(listOf("K1", "K3"), dao.getAll().first().map { it.keyword })
        dao.clearAll()
        assertEquals(0, dao.getAll().first().size)
    }
}
