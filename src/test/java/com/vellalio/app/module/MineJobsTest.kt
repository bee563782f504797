package com.vellalio.app.module

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.base.login.LoginDefaultActivity
import com.valvovik.base.util.SessionHelper
import com.valvovik.pay.alipay.PayTask
import com.vellalio.app.module.paynow.PayNowFragment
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import user.MemberUserInfoRepo
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start()
    private val db get() = (EntryPointAccessors.fromApplication(app, AppComponent::class.java) as SingletonComponent).appDatabase.get() as AppDatabase
    private val goods = Goods("连衣裙", "", "19.9", "9.9", "1", "g1", "0.1", "1", "小店", "")

    @Before
    fun loggedOut() {
        MemberUserInfoRepo.userInfo.value = null
        PayTask.setPaid(false)
    }

    @After
    fun unpaidAgain() = PayTask.setPaid(false)

    private fun settle() = repeat(12) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(30)
    }

    private fun post(path: String): JSONObject = (URL(server + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        JSONObject((if (responseCode < 400) inputStream else errorStream).bufferedReader().readText())
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun tapText(root: View, text: String) = views(root).first { (it as? TextView)?.text?.toString() == text }.performClick().also { settle() }

    private fun open(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get().also { settle() }

    /** The app's own sign-in page answered with a WeChat code: the member is signed in on the stub server. */
    private fun login(intent: Intent = Intent(app, LoginDefaultActivity::class.java)): Activity {
        val page = Robolectric.buildActivity(LoginDefaultActivity::class.java, intent.putExtra("code", "0001")).setup().get()
        settle()
        return page
    }

    @Test
    fun minePageRefusesSettingsWhenLoggedOutOpensOrdersAndLoginShowsTheUserHeader() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        (main.findViewById<android.widget.RadioGroup>(R.id.radio_group).getChildAt(3) as RadioButton).isChecked = true
        settle()
        val root = main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ll_user).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.top_user_layout).visibility)

        tapText(root, "账号设置")
        assertEquals("请先登录再使用此功能", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        tapText(root, "我的订单")
        assertEquals("com.vellalio.app.module.order.OrderFragment", shadowOf(main).nextStartedActivity.getStringExtra("fragmentClass"))

        root.findViewById<View>(R.id.ll_user).performClick()
        settle()
        val forLogin = shadowOf(main).nextStartedActivityForResult ?: error("no login page")
        assertEquals(LoginDefaultActivity::class.java.name, forLogin.intent.component!!.className)
        val page = login(forLogin.intent)
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("wx-0001", MemberUserInfoRepo.userInfo.value!!.openid)
        controller.pause().resume()
        settle()
        assertEquals(View.GONE, root.findViewById<View>(R.id.ll_user).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.top_user_layout).visibility)
    }

    @Test
    fun ordersPageSyncsTheServersExpressNumberIntoTheRow() {
        val product = post("/product/order/create?name=zhang&phone=13800138000&productName=dress").getJSONObject("data")
        val id = product.getLong("id")
        runBlocking {
            db.goodsOrderDao().insert(GoodsOrder(id, "张三", "13800138000", "深圳", "连衣裙", "", updateTime = "2000-01-01", orderPrice = "9.90", goods = goods))
        }
        open(Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", "com.vellalio.app.module.order.OrderFragment"))
        // the sync took the server's express number
        assertEquals(product.getString("expressNo"), runBlocking { db.goodsOrderDao().getById(id)!!.expressNo })
    }

    @Test
    fun payNowStaysUnpaidUntilPaidThenCreatesTheOrderOnTheServerAndLocally() {
        login()
        assertTrue(SessionHelper.isLoggedIn())
        val page = open(Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", PayNowFragment::class.java.name)
            .putExtra("goods", goods).putExtra("source", "jd").putExtra("clickUrl", "https://item/1").putExtra("orderPrice", "9.90"))
        val fragment = page.supportFragmentManager.fragments.first { it is PayNowFragment } as PayNowFragment
        val root = fragment.requireView()
        fragment.viewModel.userName.value = "张三"
        fragment.viewModel.contact.value = "13800138000"
        fragment.viewModel.region.value = "广东省 深圳市 南山区"
        fragment.viewModel.location.value = "科技南十二路"
        tapText(root, "提交")
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertEquals(0, runBlocking { db.goodsOrderDao().getAll().size })

        PayTask.setPaid(true)
        tapText(root, "提交")
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
        val order = runBlocking { db.goodsOrderDao().getAll() }.single()
        assertEquals("张三", order.name)
        assertEquals("9.90", order.orderPrice)
        // the server holds the order, and its pay order is paid
        assertEquals("13800138000", post("/product/order/detail?id=${order.id}").getJSONObject("data").getString("phone"))
        val payNo = PayIdPrefs.sp.getString("pay_id:${order.id}", null)!!
        assertEquals(1, post("/api/order/status?order_no=$payNo").getJSONObject("data").getInt("pay_status"))
    }
}
