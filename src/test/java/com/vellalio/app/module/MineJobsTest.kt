/*
 * Robolectric tests of the Mine page, the order list and the pay-now form against StubServer, with
 * sign-in going through the app's sign-in page and WeChatSignIn. Shared helpers build pages in
 * FragmentAttachActivity and record them for teardown, settle the main looper while real threads
 * finish, post to the server, and find and tap views by their text. Before and After reset the
 * process-wide login and pay state, so each test runs the same alone or after another.
 */
package com.vellalio.app.module

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.vellalio.mall.module.shop.GoodsDetailActivity
import androidx.fragment.app.FragmentActivity
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.base.login.LoginDefaultActivity
import com.valvovik.login.wechat.wxapi.WeChatSignIn
import com.valvovik.base.util.SessionHelper
import com.valvovik.pay.alipay.PayTask
import com.vellalio.app.module.order.OrderFragment
import com.vellalio.app.module.paynow.PayNowFragment
import com.vellalio.app.module.paynow.WebFragment
import dialog.SheetDialog
import com.vellalio.order.utils.PayIdPrefs
import com.vellalio.ywxsppftg.R
import com.vellalio.ywxsppftg.StubServer
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.ywxsppftg.data.db.AppDatabase
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import com.vellalio.ywxsppftg.module.main.MainActivity
import app.res.SingletonComponent
import com.valvovik.base.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import user.MemberUserInfoRepo
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The address that post and the expected chat URL are built on.
     */
    private val server = StubServer.start()

    companion object {
        /** Before the first test's app is made, so that its client already takes the setting app.server. */
        @JvmStatic @BeforeClass fun server() { StubServer.start() }
    }
    /**
     * A getter, so each use goes back to the Hilt entry point of the running app.
     */
    private val db get() = (EntryPointAccessors.fromApplication(app, AppComponent::class.java) as SingletonComponent).appDatabase.get() as AppDatabase
    /**
     * The goods from which every order and footprint in these tests is made.
     */
    private val goods = Goods("连衣裙", "", "19.9", "9.9", "1", "g1", "0.1", "1", "小店", "")

    @Before
    fun loggedOut() {
        // These are process-wide objects, so a test that signs in or pays would otherwise leak
        // into the next one.
        MemberUserInfoRepo.userInfo.value = null
        PayTask.setPaid(false)
    }

    /**
     * Every FragmentAttachActivity built through open is kept here, so that After can tear it
     * down.
     */
    private val opened = mutableListOf<ActivityController<FragmentAttachActivity>>()

    /** Unpaid again; the pages opened here are closed, so their pay forms take no later map pick. */
    @After
    fun unpaidAgain() {
        PayTask.setPaid(false)
        // pause, stop and destroy take each opened page through the rest of its lifecycle in
        // order.
        opened.forEach { it.pause().stop().destroy() }
    }

    /**
     * Twelve idles of 500 ms give six seconds of looper time, with real sleeps so worker threads
     * can finish their network and database calls.
     */
    private fun settle() = repeat(12) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(30)
    }

    /**
     * POSTs with no body and parses the reply as JSON, whether the status is success or error.
     */
    private fun post(path: String): JSONObject = (URL(server + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        // Below 400 the body comes from inputStream; from 400 up HttpURLConnection throws on
        // inputStream and gives the body on errorStream.
        JSONObject((if (responseCode < 400) inputStream else errorStream).bufferedReader().readText())
    }

    /**
     * The root comes first, then each child's subtree, so first picks the earliest match in
     * depth-first order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Throws NoSuchElementException if no view's text equals text exactly.
     */
    private fun tapText(root: View, text: String) = views(root).first { (it as? TextView)?.text?.toString() == text }.performClick().also { settle() }

    /**
     * setup runs the page to resumed before it is recorded in opened.
     */
    private fun open(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().also { opened += it }.get().also { settle() }

    /** The app's own sign-in page, 微信登录 tapped and answered by WeChat: the member is signed in on the stub server. */
    private fun login(intent: Intent = Intent(app, LoginDefaultActivity::class.java)): Activity {
        // WeChatSignIn.from takes the controller, not the activity, because it delivers the answer
        // with newIntent.
        val page = Robolectric.buildActivity(LoginDefaultActivity::class.java, intent).setup()
        WeChatSignIn.from(page)
        settle()
        return page.get()
    }

    @Test
    fun minePageRefusesSettingsWhenLoggedOutOpensOrdersAndLoginShowsTheUserHeader() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        (main.findViewById<android.widget.RadioGroup>(R.id.radio_group).getChildAt(3) as RadioButton).isChecked = true
        settle()
        // The radio at index 3 opens MineFragment, and its view is read after settling so the
        // logged-out layout is in place.
        val root = main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        // While logged out, the login row shows and the user header is hidden.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ll_user).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.top_user_layout).visibility)

        tapText(root, "账号设置")
        assertEquals("请先登录再使用此功能", ShadowToast.getTextOfLatestToast())
        // The refused setting starts nothing, while 我的订单 starts the order page inside
        // FragmentAttachActivity.
        assertNull(shadowOf(main).nextStartedActivity)
        tapText(root, "我的订单")
        assertEquals("com.vellalio.app.module.order.OrderFragment", shadowOf(main).nextStartedActivity.getStringExtra("fragmentClass"))

        root.findViewById<View>(R.id.ll_user).performClick()
        settle()
        // The sign-in page is started for a result, so it appears under
        // nextStartedActivityForResult and not under nextStartedActivity.
        val forLogin = shadowOf(main).nextStartedActivityForResult ?: error("no login page")
        assertEquals(LoginDefaultActivity::class.java.name, forLogin.intent.component!!.className)
        val page = login(forLogin.intent)
        // The page finishes with RESULT_OK once the answer has been handled and the member login
        // has run on the server.
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("wx-0001", MemberUserInfoRepo.userInfo.value!!.openid)
        // pause then resume runs the page's resume path again before the header is checked.
        controller.pause().resume()
        settle()
        assertEquals(View.GONE, root.findViewById<View>(R.id.ll_user).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.top_user_layout).visibility)
        // the header shows the member
        assertTrue(HomeTiles.find(root.findViewById(R.id.top_user_layout), "微信用户0001")!!.isShown)
    }

    /** Taps 退款 on the order page's row and 确定 in its sheet. */
    private fun refund(page: FragmentActivity) {
        tapText(page.window.decorView, "退款")
        // last picks the newest SheetDialog when earlier ones are still in the fragment manager.
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<SheetDialog>().last()
        sheet.requireDialog().findViewById<View>(R.id.sure).performClick()
        settle()
    }

    /**
     * The order page is OrderFragment, hosted in FragmentAttachActivity and named by the
     * fragmentClass extra.
     */
    private fun ordersPage() = open(Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", "com.vellalio.app.module.order.OrderFragment"))

    @Test
    fun ordersPageSyncsTheExpressNumberOpensTrackingAndChatAndRefusesARefundWithoutPayNumber() {
        // The order is made on the server first, so the page's sync has an express number to bring
        // in.
        val product = post("/product/order/create?name=zhang&phone=13800138000&productName=dress").getJSONObject("data")
        val id = product.getLong("id")
        runBlocking {
            // The local row reuses the server's id, which is also the key the express number is
            // read back by below.
            db.goodsOrderDao().insert(GoodsOrder(id, "张三", "13800138000", "深圳", "连衣裙", "", updateTime = "2000-01-01", orderPrice = "9.90", goods = goods))
            db.footprintGoodsDao().record("jd", goods)
        }
        val page = ordersPage()
        // the sync took the server's express number
        assertEquals(product.getString("expressNo"), runBlocking { db.goodsOrderDao().getById(id)!!.expressNo })
        // back on the page the sync runs again: its status line shows while it loads, then hides
        val statusLine = mutableListOf<Int>()
        // observeForever delivers the current value at once and then every change, so the list
        // records the whole GONE, VISIBLE, GONE sequence.
        page.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single().viewModel.statusVisible.observeForever { statusLine += it }
        // opened.last() is the controller of the order page, which open has just recorded.
        opened.last().pause().resume()
        settle()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), statusLine)

        // row → tracking query (no result here) → details → 联系客服 → the web chat page with the chat URL
        views(page.window.decorView).filterIsInstance<RecyclerView>().first { it.childCount > 0 }.getChildAt(0).performClick()
        settle()
        // The details intent carries the order as a Parcelable, which is matched by its id.
        val details = shadowOf(page).nextStartedActivity
        assertEquals(id, (details.getParcelableExtra<GoodsOrder>("order"))!!.id)
        val detailsPage = open(details)
        tapText(detailsPage.window.decorView, "联系客服")
        val chat = open(shadowOf(detailsPage).nextStartedActivity)
        val webView = views(chat.window.decorView).filterIsInstance<WebView>().single()
        assertEquals("$server/dzfront/web/vChat?token=YOUR_CHAT_TOKEN&showChat=true&layout=true", shadowOf(webView).lastLoadedUrl)
        // a blank chat URL: toast, page closed
        val blank = open(Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", WebFragment::class.java.name).putExtra("url", " "))
        assertEquals("链接为空", ShadowToast.getTextOfLatestToast())
        assertTrue(blank.isFinishing)

        // No pay order number is stored for this order, so the refund is refused and the row stays
        // paid.
        refund(page)
        assertEquals("退款失败：缺少支付订单号", ShadowToast.getTextOfLatestToast())
        assertEquals(GoodsOrder.STATUS_PAID, runBlocking { db.goodsOrderDao().getById(id)!!.status })

        // 足迹: today's footprints under 今天; a tap opens the goods
        page.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        settle()
        // Tab 1 is 足迹, whose list becomes visible once the tab is selected.
        val footprints = page.findViewById<RecyclerView>(R.id.rv_footprints)
        assertEquals(View.VISIBLE, footprints.visibility)
        // The first TextView found in the list is its day header.
        assertEquals("今天", HomeTiles.texts(footprints).first().text.toString())
        // The items sit in a nested RecyclerView, the last one under the footprints list, and its
        // first child is the footprint recorded above.
        views(footprints).filterIsInstance<RecyclerView>().last().getChildAt(0).performClick()
        // Goods details open in the host activity, named by its fragmentClass extra.
        assertEquals(GoodsDetailActivity::class.java.name, shadowOf(page).nextStartedActivity.getStringExtra("fragmentClass"))
    }

    @Test
    fun payNowStaysUnpaidUntilPaidThenCreatesTheOrderOnTheServerAndLocally() {
        // login must leave SessionHelper reporting a member before the pay page opens.
        login()
        assertTrue(SessionHelper.isLoggedIn())
        // The extras give the page its goods, source, item link and order price.
        val page = open(Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", PayNowFragment::class.java.name)
            .putExtra("goods", goods).putExtra("source", "jd").putExtra("clickUrl", "https://item/1").putExtra("orderPrice", "9.90"))
        val fragment = page.supportFragmentManager.fragments.first { it is PayNowFragment } as PayNowFragment
        val root = fragment.requireView()
        // The fields are set on the view model, so the test does no typing into views.
        fragment.viewModel.userName.value = "张三"
        fragment.viewModel.contact.value = "13800138000"
        fragment.viewModel.region.value = "广东省 深圳市 南山区"
        fragment.viewModel.location.value = "科技南十二路"
        tapText(root, "提交")
        // With PayTask unpaid, submitting stops at payment and no order row is written.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertEquals(0, runBlocking { db.goodsOrderDao().getAll().size })

        PayTask.setPaid(true)
        tapText(root, "提交")
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        // A paid submit closes the form page.
        assertTrue(page.isFinishing)
        val order = runBlocking { db.goodsOrderDao().getAll() }.single()
        assertEquals("张三", order.name)
        assertEquals("9.90", order.orderPrice)
        // the next form is prefilled from what was sent
        val next = open(page.intent).supportFragmentManager.fragments.first { it is PayNowFragment } as PayNowFragment
        // open(page.intent) opens the same form again, and its fields come back filled in.
        assertEquals(listOf("张三", "13800138000", "广东省 深圳市 南山区", "科技南十二路"), next.viewModel.run { listOf(userName, contact, region, location) }.map { it.value })
        // the server holds the order, and its pay order is paid
        assertEquals("13800138000", post("/product/order/detail?id=${order.id}").getJSONObject("data").getString("phone"))
        // PayIdPrefs stores the pay order number under pay_id: followed by the order id, and the
        // status query below uses that number.
        val payNo = PayIdPrefs.sp.getString("pay_id:${order.id}", null)!!
        // pay_status 1 marks the pay order as paid on the server.
        assertEquals(1, post("/api/order/status?order_no=$payNo").getJSONObject("data").getInt("pay_status"))

        // refund from the order row: the server refunds the pay order, the row and the robot say so
        val orders = ordersPage()
        // A pay order number is stored this time, so the refund reaches the server.
        refund(orders)
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast())
        assertEquals("已退款", runBlocking { db.goodsOrderDao().getById(order.id)!!.status })
        // The refund also sent a message to the server's robot path, which is read back here.
        assertTrue(URL("$server/robot/send").readText().contains("退款结果"))
        // The refunded row shows 已退款 as disabled text, so it cannot be tapped again.
        assertTrue(HomeTiles.texts(orders.window.decorView).any { it.text.toString() == "已退款" && !it.isEnabled })
        // the server refuses a second refund of the same pay order
        runBlocking { db.goodsOrderDao().update(order) }
        settle()
        refund(orders)
        // The server refuses a second refund of the same pay order, and the page shows the retry
        // message.
        assertEquals("退款失败，请稍后重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun payNowRegionPickerWalksFourLevelsAndSubmitRefusesAnUnplacedAddressAndAZeroPrice() {
        login()
        val form = Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", PayNowFragment::class.java.name).putExtra("goods", goods)
        // Intent(form) copies the base intent, so extras added for one page do not carry into the
        // next.
        val fragment = open(Intent(form).putExtra("orderPrice", "9.90")).supportFragmentManager.fragments.first { it is PayNowFragment } as PayNowFragment
        fragment.binding.edRegion.performClick()
        settle()
        // At this point the region picker is the form's only child fragment.
        val picker = (fragment.childFragmentManager.fragments.single() as DialogFragment).requireDialog()
        for (name in listOf("广东省", "深圳市", "南山区")) {
            tapText(picker.window!!.decorView, name)
            // The title grows with each pick and ends with the prompt for the next level.
            assertTrue(picker.findViewById<TextView>(R.id.tv_dialog_title).text.toString().endsWith("$name > 请选择"))
        }
        // The fourth level picks a street, which closes the picker and writes all four names
        // joined by spaces.
        tapText(picker.window!!.decorView, "粤海街道")
        assertEquals("广东省 深圳市 南山区 粤海街道", fragment.viewModel.region.value)
        assertTrue(!picker.isShowing)

        fragment.viewModel.userName.value = "张三"
        fragment.viewModel.contact.value = "13800138000"
        // The app cannot place this region on its own, so submit asks for a map pick and does not
        // pay.
        fragment.viewModel.region.value = "海南省 三亚市 吉阳区"
        fragment.viewModel.location.value = "迎宾路"
        tapText(fragment.requireView(), "提交")
        assertEquals("该地址无法自动定位，请点击地图选择精确位置", ShadowToast.getTextOfLatestToast())

        // Free goods, with every price zero.
        val free = Goods("赠品", "", "0", "0", "1", "g2", "0", "1", "小店", "")
        // An order price of 0 makes submit refuse before any payment, and nothing is stored.
        val zero = open(Intent(form).putExtra("goods", free).putExtra("orderPrice", "0")).supportFragmentManager.fragments.first { it is PayNowFragment } as PayNowFragment
        zero.viewModel.region.value = "广东省 深圳市 南山区"
        tapText(zero.requireView(), "提交")
        assertEquals("价格异常，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertEquals(0, runBlocking { db.goodsOrderDao().getAll().size })
    }
}
