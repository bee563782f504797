package com.valvovik.commonbase.plugin.pay

import androidx.activity.ComponentActivity
import app.res.SingletonComponent
import com.valvovik.base.data.bean.OrderCreate
import com.valvovik.base.di.AppComponent
import com.valvovik.commonbase.plugin.login.LoginDispatcher
import com.valvovik.commonbase.plugin.login.MemberLoginParams
import com.valvovik.pay.alipay.PayTask
import com.vellalio.ywxsppftg.StubServer
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.EncryptedPrefs
import state.DefaultConstants
import user.MemberUserInfoRepo
import java.net.URL

/** The base library's pay flows on the payment the app's graph hands to pay now, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class PayFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer.start()

    companion object {
        /** Before the first test's app is made, so that its client already takes the setting app.server. */
        @JvmStatic @BeforeClass fun server() { StubServer.start() }
    }

    @Test
    fun anOrderIsCreatedConfirmedAndFollowedUntilPaid() = runBlocking {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val repo = (EntryPointAccessors.fromApplication(app, AppComponent::class.java) as SingletonComponent)
            .payRepositoryProvider.get() as PayRepository
        // unpaid by default: the joined flow stops at the confirmation
        val unpaid = assertThrows(PayException::class.java) { runBlocking { repo.pay(activity, "商品服务费", 300).collect {} } }
        assertEquals("支付未完成", unpaid.message)

        LoginDispatcher.handler.submit(repo.api, MemberLoginParams("wx-openid", "小店主", "", 1))
        PayTask.setPaid(true)
        try {
            val order = flow { CreateOrderFlow(repo, "商品服务费", 300)(this) }.single()
            // the payment provider's notice that the order was paid
            URL("$server/api/order/notify?order_no=${order.order_no}").readText()
            val status = PayConfirmFlow(repo, activity)(order).single()
            assertEquals(OrderCreate.OrderStatus(order.order_no, 1), status)
            assertEquals(300, EncryptedPrefs.get(app).getInt("pay_ltv", 0))

            // a paid order signs the stored member in again
            MemberUserInfoRepo.userInfo.value = null
            assertEquals(status, PayStatusFlow(repo)(status).single())
            assertEquals("wx-openid", MemberUserInfoRepo.userInfo.value!!.openid)
        } finally {
            PayTask.setPaid(false)
            DefaultConstants.memberInfo.value = null
            MemberUserInfoRepo.userInfo.value = null
        }
    }
}
