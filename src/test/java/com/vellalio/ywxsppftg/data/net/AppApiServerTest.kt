/*
 * Runs the app's network and payment objects, taken from its Hilt singleton component, against the
 * stub server. One test stores an order and reads it back, one refunds an order twice, and one
 * makes a payment confirmation fail. The server is started once for the class before any test
 * runs.
 */
package com.vellalio.ywxsppftg.data.net

import androidx.activity.ComponentActivity
import app.res.SingletonComponent
import com.valvovik.base.data.bean.OrderCreate
import com.valvovik.base.data.net.BaseApi
import com.valvovik.base.di.AppComponent
import com.valvovik.commonbase.plugin.pay.PayException
import com.valvovik.commonbase.plugin.pay.PayRepository
import com.vellalio.ywxsppftg.StubServer
import com.vellalio.ywxsppftg.data.bean.ProductOrderCreateRequest
import com.vellalio.ywxsppftg.data.bean.ProductOrderIdRequest
import com.vellalio.ywxsppftg.data.bean.RefundRequest
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own AppApi and payment, as its graph builds them, against the replacement server of stubs/. */
@RunWith(RobolectricTestRunner::class)
class AppApiServerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // StubServer.start returns at once when app.server is already set, so a server named
            // by the caller is reused and one is started only otherwise.
            StubServer.start()
        }
    }

    /**
     * A getter, so each use asks the application's entry point again; the cast gives access to the
     * providers the tests call.
     */
    private val component
        get() = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java) as SingletonComponent

    @Test
    fun anOrderIsStoredAndReadBack() = runBlocking {
        val api = component.goodsApi.get() as AppApi
        val created = api.createOrder(ProductOrderCreateRequest("张三", "13800000000", "广东省 深圳市 南山区", "保温杯", "http://goods/1"))
        assertEquals(200, created.code)
        assertEquals("保温杯", created.data!!.productName)
        // The detail fetched by the new order's id must equal the created record under equals,
        // field for field.
        assertEquals(created.data, api.getOrderDetail(ProductOrderIdRequest(created.data!!.id)).data)
    }

    @Test
    fun aPaidOrderIsRefundedOnceOnly() = runBlocking {
        val order = (component.baseApi.get() as BaseApi).createOrder(OrderCreate("商品服务费", 1990)).data!!
        val api = component.goodsApi.get() as AppApi
        // The same refund sent twice gets 200 and then 400, so the server remembers the first
        // refund.
        assertEquals(200, api.refundOrder(order.order_no, RefundRequest("19.90")).code)
        assertEquals(400, api.refundOrder(order.order_no, RefundRequest("19.90")).code)
    }

    @Test
    fun thePaymentStaysUnpaid() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).get()
        val payment = component.payRepositoryProvider.get() as PayRepository
        // runBlocking inside assertThrows makes the suspend call's PayException surface on the
        // test thread; the activity is only built, never started.
        assertThrows(PayException::class.java) { runBlocking { payment.confirmPayment(activity, "out_trade_no=P1") } }
    }
}
