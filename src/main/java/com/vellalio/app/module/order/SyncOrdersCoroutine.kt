package com.vellalio.app.module.order

import com.valvovik.base.data.bean.BaseBean
import com.vellalio.ywxsppftg.data.bean.ProductOrder
import com.vellalio.ywxsppftg.data.bean.ProductOrderIdRequest
import kotlin.coroutines.cancellation.CancellationException

class SyncOrdersCoroutine(private val viewModel: GoodsOrderViewModel) {

    suspend operator fun invoke() {
        viewModel.loading.value = true
        viewModel.syncState.value = 1
        var failed = false
        try {
            val orders = viewModel.orderDao.getAll()
            for (order in orders) {
                // A failing order is skipped so the rest still get synced
                try {
                    val bean: BaseBean<ProductOrder> = viewModel.api.getOrderDetail(ProductOrderIdRequest(order.id))
                    // A non-200 code, null data or a null result from mergeOrder leaves the
                    // local row unchanged.
                    if (bean.code == 200) {
                        val orderData = bean.data ?: continue
                        viewModel.mergeOrder(order, orderData)?.let {
                            viewModel.orderDao.update(it)
                        }
                    }
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    failed = true
                }
            }
        } finally {
            // Both flags are cleared even on failure or cancellation, so a later sync can start
            // again; a failed order leaves the error state shown.
            viewModel.loading.value = false
            viewModel.syncState.value = if (failed) 2 else 0
            viewModel.syncing.set(false)
        }
    }
}
