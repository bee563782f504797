/*
 * Builds the state for an order's logistics screen from the saved-state handle: the order, which
 * must be present or the non-null assertion throws, a new request id, a tracking record, and live
 * data for the input text and the two cities derived from that tracking.
 */
package com.vellalio.app.module.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.vellalio.ywxsppftg.data.bean.Tracking
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import ids.IdGenerator

class OrderLogisticsViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    @JvmField val order: GoodsOrder = savedStateHandle.get<GoodsOrder>("order")!!

    /**
     * Whitespace-only express numbers count as missing.
     */
    @JvmField val hasExpressNo: Boolean = order.expressNo.trim().isNotEmpty()

    @JvmField val requestId: String = GoodsOrder.run { IdGenerator.generateId() }

    // Without a saved tracking, start from an empty one that only carries the express number
    @JvmField val tracking: Tracking = savedStateHandle.get<Tracking>("tracking") ?: Tracking(
        "",
        "",
        order.expressNo.trim(),
        null,
        null,
        "",
        emptyList()
    )

    val inputText = MutableLiveData("")

    /** 发货城市。 */
    @JvmField val fromCity = MutableLiveData(tracking.resolveFromCity())

    /** 目的地城市。 */
    @JvmField val toCity = MutableLiveData(tracking.resolveToCity())
}
