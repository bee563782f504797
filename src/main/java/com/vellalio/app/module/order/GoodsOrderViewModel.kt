/*
 * Holds the state for an order screen: a sync status that bindings read as text and visibility,
 * sorted stored orders, stored footprints and a refund flag. The order and footprint lists come
 * from DAO streams, so they change whenever stored rows change. mergeOrder folds a server order
 * into a stored one and returns null when nothing relevant changed. loadOrders runs
 * SyncOrdersCoroutine against this view model, and requestRefund runs RefundOrderCoroutine the
 * same way.
 */
package com.vellalio.app.module.order

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.vellalio.ywxsppftg.R
import com.vellalio.ywxsppftg.data.bean.ProductOrder
import com.vellalio.shop.data.db.dao.FootprintGoodsDao
import com.vellalio.shop.data.db.dao.GoodsOrderDao
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import com.vellalio.ywxsppftg.data.net.AppApi
import com.vellalio.ywxsppftg.data.net.TrackingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GoodsOrderViewModel @Inject constructor(
    val appContext: Application,
    val api: AppApi,
    val trackingRepository: TrackingRepository,
    footprintGoodsDao: FootprintGoodsDao,
    val orderDao: GoodsOrderDao
) : ViewModel() {

    /**
     * Status codes: 0 hides the status line, 1 shows the loading text, 2 shows the error text; any
     * other value shows the default text but stays visible.
     */
    val syncState = MutableLiveData(0)
    val loading = MutableLiveData(false)
    val selectedTab = MutableLiveData(0)
    val statusText: LiveData<Int> = syncState.map {
        when (it) {
            2 -> R.string.orderStateError
            1 -> R.string.orderStateLoading
            else -> R.string.orderStateText
        }
    }
    val statusVisible: LiveData<Int> =
        syncState.map { if (it == 0) View.GONE else View.VISIBLE }

    /**
     * asLiveData only collects the DAO stream while the result has an active observer.
     */
    private val goodsOrders = orderDao.list().asLiveData()
    val goodsOrderItems = goodsOrders.map { list ->
        val sorted = list.sortedByDescending { it.updateTime }.toSet()
        // An empty result becomes null, so bindings can treat "no orders" as null rather than an
        // empty list.
        sorted.ifEmpty { null }?.toList()
    }
    val footprints = footprintGoodsDao.list().asLiveData()
    val footprintItems = footprints.map { list ->
        list.ifEmpty { null }
    }

    val refundResult = MutableLiveData(false)

    /**
     * loadOrders sets this flag with compareAndSet before it launches a sync.
     */
    val syncing = AtomicBoolean(false)

    // Falls back to the given order when it is no longer stored.
    suspend fun markRefunded(order: GoodsOrder) {
        // The stored copy is read again so its refund state, not the caller's possibly stale copy,
        // decides whether to write.
        val current = orderDao.getById(order.id) ?: order
        // An order that is already refunded is left alone, so repeated calls write at most once.
        if (!current.isRefunded) {
            orderDao.update(current.copy(status = "已退款"))
        }
    }

    // Returns null when neither the express number nor the update time changed.
    fun mergeOrder(
        local: GoodsOrder,
        remote: ProductOrder
    ): GoodsOrder? {
        // A null express number becomes empty and whitespace is trimmed, so " SF1 " compares equal
        // to a stored "SF1".
        val express = remote.expressNo?.trim().orEmpty()
        // A blank server time keeps the local time, so by itself it never counts as a change.
        val updateTime = remote.updateTime.orEmpty().ifBlank { local.updateTime }

        var changed = false
        if (express != local.expressNo) {
            changed = true
        }
        if (updateTime != local.updateTime) {
            changed = true
        }
        // With the same express number and a blank server time, the order is not merged, even if
        // other fields differ.
        if (!changed) return null

        // Blank server fields keep the local values; deleted is always taken from the server.
        val item = if (remote.name.isNotBlank()) remote.name else local.name
        val phone = if (remote.phone.isNotBlank()) remote.phone else local.phone
        val deliveryAddr = if (remote.address.isNotBlank()) remote.address else local.address
        val goodsName = if (remote.productName.isNotBlank()) remote.productName else local.productName
        val link = if (remote.productLink.isNotBlank()) remote.productLink else local.productLink

        return local.copy(
            name = item,
            phone = phone,
            address = deliveryAddr,
            productName = goodsName,
            productLink = link,
            expressNo = express,
            updateTime = updateTime,
            deleted = remote.deleted
        )
    }

    suspend fun requestRefund(order: GoodsOrder) = RefundOrderCoroutine(this, order)()

    fun loadOrders() {
        // Runs only while no sync is loading, so an error is retried. compareAndSet stops two quick
        // calls from both getting through.
        if (syncState.value != 1 && syncing.compareAndSet(false, true)) {
            viewModelScope.launch {
                SyncOrdersCoroutine(this@GoodsOrderViewModel)()
            }
        }
    }
}
