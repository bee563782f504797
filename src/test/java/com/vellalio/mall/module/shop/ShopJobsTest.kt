/*
 * Walks the 商品 tab flows from the launcher under Robolectric, against a stub server started once
 * for the class. shopTab agrees to the consent dialog and replays the launcher's started intent
 * into MainActivity. It then checks the second radio button to show ShopFragment. Later screens
 * are reached by popping the intent the current fragment's activity started and hosting it through
 * open. Assertions read both the screen, via recursive text and RecyclerView searches, and the
 * view models' LiveData and Room DAOs, so settle runs after each click and before reading.
 */
package com.vellalio.mall.module.shop

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.base.login.LoginDefaultActivity
import com.valvovik.login.wechat.wxapi.WeChatSignIn
import com.valvovik.base.util.SessionHelper
import com.vellalio.mall.module.shop.search.SearchActivity
import com.vellalio.ywxsppftg.R
import com.vellalio.ywxsppftg.StubServer
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.ywxsppftg.module.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs 7-9: the 商品 tab's goods list, the goods search and the goods detail, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    companion object {
        /** Before the first test's app is made, so that its client already takes the setting app.server. */
        @JvmStatic @BeforeClass fun server() { StubServer.start() }
    }

    /**
     * Twelve rounds: 12 × 500 ms gives six seconds of simulated main-looper time, plus about 360
     * ms of real sleep for background work.
     */
    private fun settle() = repeat(12) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(30)
    }

    /** Launcher, consent agreed, MainActivity on the 商品 tab; returns its ShopFragment. */
    private fun shopTab(): ShopFragment {
        // The first screen is found from the package's launch intent, so the test follows whatever
        // activity the app starts with.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        settle()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        settle()
        // MainActivity is built from the exact intent the launcher started, so its extras arrive
        // as in a real start.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()
        (main.findViewById<RadioGroup>(R.id.radio_group)[1] as RadioButton).isChecked = true
        settle()
        // Index 1 of the radio group is the 商品 tab; exactly one ShopFragment must then be
        // attached, or single throws.
        return (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ShopFragment>().single()
    }

    /** The screen FragmentAttachActivity hosts for an intent the app started. */
    private fun <F : Fragment> open(intent: Intent): F {
        // The first fragment with a view is taken as the screen. Because the cast is unchecked, a
        // wrong F fails only where the caller uses the result as that type, with
        // ClassCastException.
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        settle()
        @Suppress("UNCHECKED_CAST")
        return host.supportFragmentManager.fragments.first { it.view != null } as F
    }

    /**
     * Collects the text of every TextView in depth-first order, including subclasses such as
     * buttons and edit fields; other leaf views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Finds every RecyclerView in the tree without descending into one once found.
     */
    private fun list(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { list(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Clicks every TextView whose text matches, not just the first.
     */
    private fun clickText(v: View, text: String) {
        if (v is TextView && v.text.toString() == text) v.performClick()
        else if (v is ViewGroup) (0 until v.childCount).forEach { clickText(v.getChildAt(it), text) }
    }

    /**
     * Each call pops the next started intent, so two calls in a row see two different starts, and
     * a call with none pending returns null.
     */
    private fun started(f: Fragment) = shadowOf(f.requireActivity()).nextStartedActivity

    /**
     * Two goods come from the category list. The search field's click starts the SearchActivity
     * host, and a row click starts the GoodsDetailActivity host with source pdd.
     */
    @Test
    fun shopTabListsCategoryGoodsOpensSearchAndDetail() {
        val shop = shopTab()
        val rows = list(shop.requireView()).single()
        assertEquals(2, rows.adapter!!.itemCount)
        assertTrue(texts(rows).contains("手工红糖姜茶 12袋"))

        shop.requireView().findViewById<View>(R.id.search).performClick()
        assertEquals(SearchActivity::class.java.name, started(shop).getStringExtra("fragmentClass"))
        rows.getChildAt(0).performClick()
        val detail = started(shop)
        assertEquals(GoodsDetailActivity::class.java.name, detail.getStringExtra("fragmentClass"))
        assertEquals("pdd", detail.getStringExtra("source"))
    }

    @Test
    fun searchWritesHistoryEditsItAndTogglesCollect() = runBlocking {
        val shop = shopTab()
        shop.requireView().findViewById<View>(R.id.search).performClick()
        val search = open<SearchActivity>(started(shop))
        val vm = search.searchViewModel
        val history = vm.historyDao
        // History and collected goods are emptied first, so the exact lists asserted below do not
        // depend on what was stored before.
        history.clearAll()
        search.collectViewModel.collectGoodsDao.list().first().forEach { search.collectViewModel.collectGoodsDao.deleteByName(it.goods.goodsName) }

        search.b().inputEditText.setText("")
        search.b().search.performClick(); settle()
        assertEquals(emptyList<String>(), history.list().first())   // an empty keyword searches nothing

        search.b().inputEditText.setText("保温杯")
        search.b().search.performClick(); settle()
        assertEquals(listOf("不锈钢保温杯 500ml"), vm.goodsList.value!!.map { it.goodsName })   // jd first
        // Selecting tab 2 with 保温杯 still in the field replaces the result list with one different
        // match.
        search.b().tabLayout.getTabAt(2)!!.select(); settle()
        assertEquals(listOf("家用保温杯 不锈钢 350ml"), vm.goodsList.value!!.map { it.goodsName })
        search.b().inputEditText.setText("红糖")
        search.b().search.performClick(); settle()
        // Both keywords are in history; the set comparison leaves their order unchecked.
        assertEquals(setOf("保温杯", "红糖"), history.list().first().toSet())

        // collect toggle on the result row, in the app's database
        val resultRow = list(search.requireView()).first { it.adapter?.itemCount == 1 && texts(it).contains("手工红糖姜茶 12袋") }
        // The first click adds the item to the collect table and the second removes it, so
        // collecting toggles.
        resultRow.getChildAt(0).findViewById<View>(R.id.item_collect).performClick(); settle()
        assertEquals(listOf("手工红糖姜茶 12袋"), search.collectViewModel.collectGoodsDao.list().first().map { it.goods.goodsName })
        resultRow.getChildAt(0).findViewById<View>(R.id.item_collect).performClick(); settle()
        assertEquals(0, search.collectViewModel.collectGoodsDao.list().first().size)

        // edit mode: a tapped keyword is deleted; then clear all
        vm.editMode.value = true; settle()
        // With edit mode on, the two-keyword history list is found; clicking its last laid-out row
        // deletes that keyword and leaves one.
        val historyRows = list(search.requireView()).first { texts(it).contains("保温杯") && it.adapter?.itemCount == 2 }
        historyRows.getChildAt(historyRows.childCount - 1).performClick(); settle()
        assertEquals(1, history.list().first().size)
        // 清空 removes every keyword and also switches edit mode back off.
        clickText(search.requireView(), "清空"); settle()
        assertEquals(emptyList<String>(), history.list().first())
        assertEquals(false, vm.editMode.value)
    }

    /**
     * Opens the detail screen for the first goods row of the 商品 tab.
     */
    private fun detail(): GoodsDetailActivity {
        val shop = shopTab()
        list(shop.requireView()).single().getChildAt(0).performClick()
        return open(started(shop))
    }

    /**
     * Opening the detail records a footprint for the goods and loads a detail with the same name
     * and two pictures. The collect button toggles the goods in and out of the collect table.
     */
    @Test
    fun detailRecordsFootprintLoadsPicturesTogglesCollectAndBuysByLoginState() = runBlocking {
        val page = detail()
        val vm = page.detailViewModel
        assertTrue(vm.footprintGoodsDao.list().first().any { it.goods.goodsName == vm.goods.goodsName })
        assertEquals(vm.goods.goodsName, vm.goodsDetail.value!!.goodsName)
        assertEquals(2, page.requireBinding().goodsImage.adapter!!.itemCount)

        val collect = page.collectViewModel.collectGoodsDao
        page.requireBinding().goodsCollect.performClick(); settle()
        assertTrue(collect.list().first().any { it.goods.goodsName == vm.goods.goodsName })
        page.requireBinding().goodsCollect.performClick(); settle()
        assertTrue(collect.list().first().none { it.goods.goodsName == vm.goods.goodsName })

        // logged out: the product link outside the app
        page.requireBinding().buyNow.performClick()
        // While logged out, buying starts an ACTION_VIEW intent with a non-empty link instead of
        // an in-app screen.
        val out = started(page)
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertTrue(out.dataString!!.isNotEmpty())

        // logged in through the sign-in page's 微信登录: the in-app pay page
        WeChatSignIn.from(Robolectric.buildActivity(LoginDefaultActivity::class.java).setup())
        // After the sign-in call runs on a fresh LoginDefaultActivity, the session must report
        // logged in before buying again.
        settle()
        assertTrue(SessionHelper.isLoggedIn())
        page.requireBinding().buyNow.performClick()
        // Now buying starts the PayNowFragment host with extras: the goods, source pdd, the detail
        // price as orderPrice, size M and a non-empty click link.
        val pay = started(page)
        assertEquals("com.vellalio.app.module.paynow.PayNowFragment", pay.getStringExtra("fragmentClass"))
        assertEquals(vm.goods.goodsName, pay.getParcelableExtra<Goods>("goods")!!.goodsName)
        assertEquals("pdd", pay.getStringExtra("source"))
        assertEquals(vm.goodsDetail.value!!.price, pay.getStringExtra("orderPrice"))
        assertEquals("M", pay.getStringExtra("goodsSize"))
        assertTrue(pay.getStringExtra("clickUrl")!!.isNotEmpty())
    }
}
