/*
 * Backs a buy-now checkout for one product passed in saved state. At construction it restores the
 * last delivery details from private preferences into LiveData for the form. createOrder posts the
 * order to the server, stores the returned order locally through the DAO, and uses its id as the
 * key for the paid amount and pay id in separate preference stores. The delivery details are then
 * written back so the next checkout starts prefilled. logPayment forwards a finished order, with
 * the selected size, to OrderNotifier.
 */
package com.vellalio.app.module.paynow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.vellalio.ywxsppftg.data.bean.Goods
import com.vellalio.ywxsppftg.data.bean.ProductOrderCreateRequest
import com.vellalio.shop.data.db.dao.GoodsOrderDao
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import com.vellalio.ywxsppftg.data.net.AppApi
import com.vellalio.order.utils.OrderNotifier
import com.vellalio.order.utils.PaidAmountPrefs
import com.vellalio.order.utils.PayIdPrefs
import com.vellalio.order.utils.ProductLinkUtils
import java.util.Locale

class PayNowViewModel(
    private val app: Application,
    savedStateHandle: SavedStateHandle,
    private val goodsOrderDao: GoodsOrderDao,
    private val appApi: AppApi
) : AndroidViewModel(app) {

    /** 本次立即购买的商品 */
    val goods: Goods = savedStateHandle.get<Goods>("goods")
        ?: throw IllegalArgumentException("PayNow 必须携带商品信息")

    /** 来源，写入订单 */
    private val source: String = savedStateHandle.get<String>("source") ?: ""

    /** 商品详情页传入的链接 */
    private val clickUrl: String = savedStateHandle.get<String>("clickUrl") ?: ""

    /** 详情页选中的价格字符串，缺省为商品价格 */
    val orderPrice: String = savedStateHandle.get<String>("orderPrice") ?: goods.price

    /** 详情页选中的尺码 */
    val goodsSize: String = (savedStateHandle.get<String>("goodsSize") ?: "M").trim().ifBlank { "M" }

    /** 收货信息各字段 */
    @JvmField val region = MutableLiveData("")
    @JvmField val location = MutableLiveData("")
    @JvmField val userName = MutableLiveData("")
    @JvmField val contact = MutableLiveData("")
    val latitude = MutableLiveData(0.0)
    val longitude = MutableLiveData(0.0)

    /**
     * Created on first use, which happens in the init block below.
     */
    private val sharedPrefs by lazy {
        app.getSharedPreferences("paynow_info", Application.MODE_PRIVATE)
    }

    /**
     * Returns the first positive parse: orderPrice "0" with goods.price "19.9" gives 19.9, and if
     * neither parses to a positive number the result is 0.0.
     */
    fun resolveOrderPrice(): Double {
        // 1. 优先拿详情页选中的价格(orderPrice)
        orderPrice.toDoubleOrNull()?.takeIf { it > 0.0 }?.let { return it }
        // 2. 兜底: 拿列表里的 goods.price
        return goods.price.toDoubleOrNull()?.takeIf { it > 0.0 } ?: 0.0
    }

    /**
     * Runs after the property initializers above, so the LiveData fields exist before they are
     * filled; coordinates are stored as strings, and an unparsable value falls back to 0.0.
     */
    init {
        sharedPrefs.apply {
            region.value = getString("region", "") ?: ""
            location.value = getString("location", "") ?: ""
            userName.value = getString("name", "") ?: ""
            contact.value = getString("contact", "") ?: ""
            latitude.value = getString("latitude", "0")?.toDoubleOrNull() ?: 0.0
            longitude.value = getString("longitude", "0")?.toDoubleOrNull() ?: 0.0
        }
    }

    /**
     * Any non-200 response or missing data throws IllegalStateException before anything is stored
     * locally; the DAO insert and preference writes happen only after a successful response.
     */
    suspend fun createOrder(
        userName: String,
        contact: String,
        region: String,
        location: String,
        latitude: Double,
        longitude: Double,
        payId: String?,
        payableAmount: Double
    ): GoodsOrder {
        // 更新收货信息字段
        this.userName.value = userName
        this.contact.value = contact
        this.region.value = region
        this.location.value = location
        this.latitude.value = latitude
        this.longitude.value = longitude

        // 传入金额有效时使用传入金额，否则按商品价格
        val resolvedPrice = if (payableAmount > 0.0) payableAmount else resolveOrderPrice()
        // A payableAmount of 0 or less falls back to resolveOrderPrice; Locale.US keeps a dot as
        // the decimal separator, so 12.5 becomes "12.50".
        val formattedPrice = String.format(java.util.Locale.US, "%.2f", resolvedPrice)

        val finalUrl = ProductLinkUtils.resolveProductUrl(
            detailUrl = clickUrl,
            goodsUrl = null,
            goodsId = goods.goodsId,
            source = source
        )
        // Blank parts are dropped, so region "" with location "Room 5" gives "Room 5" without a
        // leading space.
        val fullAddress = listOf(region, location).filter { it.isNotBlank() }.joinToString(" ")

        val request = ProductOrderCreateRequest(
            name = userName,
            phone = contact,
            address = fullAddress,
            productName = goods.goodsName,
            productLink = finalUrl
        )
        val resp = appApi.createOrder(request)
        if (resp.code != 200) {
            throw IllegalStateException(resp.message ?: "下单失败")
        }
        val bean = resp.data
            ?: throw IllegalStateException(resp.message ?: "下单失败：无返回数据")

        // The status is the fixed paid value and the price is the locally formatted amount rather
        // than server data; the copy keeps the locally resolved link unless it is blank.
        val entity = GoodsOrder(
            id = bean.id,
            name = bean.name,
            phone = bean.phone,
            address = bean.address,
            productName = bean.productName,
            productLink = bean.productLink,
            expressNo = bean.expressNo?.trim().orEmpty(),
            createTime = bean.createTime.orEmpty(),
            updateTime = bean.updateTime.orEmpty(),
            deleted = bean.deleted,
            source = source,
            orderPrice = formattedPrice,
            status = "已支付",
            latitude = latitude,
            longitude = longitude,
            goods = goods
        ).let { e ->
            // 本地链接为空时使用服务端返回的 productLink
            e.copy(productLink = if (finalUrl.isBlank()) bean.productLink else finalUrl)
        }
        goodsOrderDao.insert(entity)

        // 以订单ID为键保存用户实付金额
        entity.id?.takeIf { it > 0 }?.let { oid ->
            if (!(payableAmount <= 0.0)) {
                val paid = String.format(java.util.Locale.US, "%.2f", payableAmount)
                PaidAmountPrefs.sp.edit().putString("paid_amount:$oid", paid).apply()
            }
        }

        // 以订单ID为键保存 payId
        entity.id?.takeIf { it > 0 }?.let { oid ->
            val trimmedPayId = payId?.trim().orEmpty()
            if (trimmedPayId.isNotEmpty()) {
                PayIdPrefs.sp.edit().putString("pay_id:$oid", trimmedPayId).apply()
            }
        }

        // Written from the LiveData just updated above, so these values match the arguments; apply
        // saves asynchronously, and init reads them back on the next checkout.
        sharedPrefs.edit()
            .putString("region", this.region.value ?: "")
            .putString("location", this.location.value ?: "")
            .putString("name", this.userName.value ?: "")
            .putString("contact", this.contact.value ?: "")
            .putString("latitude", (this.latitude.value ?: 0.0).toString())
            .putString("longitude", (this.longitude.value ?: 0.0).toString())
            .apply()

        return entity
    }

    /**
     * Formats the paid amount to two decimals and attaches the selected size as an extra field,
     * tagged with this view model's name.
     */
    fun logPayment(order: GoodsOrder, paidAmount: Double) {
        OrderNotifier.sendOrderMessage(app, order, "%.2f".format(Locale.US, paidAmount), mapOf(
            "尺码" to goodsSize
        ), tag = "PayNowVM")
    }
}
