/*
 * Room entity for a goods order, parcelable so it can be passed between Android components, with
 * the Goods fields embedded as columns of the same table. Read-only computed properties turn
 * stored fields into display values: refund state is derived from status, the tracking text falls
 * back to a placeholder, and the time falls back from creation time to update time.
 */
package com.vellalio.ywxsppftg.data.db.entity

import android.os.Parcelable

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.vellalio.ywxsppftg.data.bean.Goods

import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class GoodsOrder(
    @PrimaryKey
    val id: Long,
    val name: String,
    val phone: String,
    val address: String,
    val productName: String,
    val productLink: String,
    val expressNo: String = "",
    val createTime: String = "",
    val updateTime: String = "",
    val deleted: Int = 0,
    val source: String = "",
    val orderPrice: String = "",
    val status: String = STATUS_PAID,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    @Embedded
    val goods: Goods
) : Parcelable {

    val buyerName: String
        get() = name

    val buyerPhone: String
        get() = phone

    val fullAddress: String
        get() = address

    /**
     * False only when the order is refunded and the trimmed tracking number is empty; e.g.
     * expressNo "  " with refunded status gives false, while any non-refunded order gives true.
     */
    val canOpenExpressDetails: Boolean
        get() = expressNo.trim().isNotEmpty() || !isRefunded

    val isRefunded: Boolean
        get() = status == STATUS_REFUNDED

    val refundButtonText: String
        get() = if (isRefunded) "已退款" else "退款"

    val expressNoText: String
        get() = expressNo.trim().ifEmpty { emptyExpressNoText() }

    val expressNoTextVisible: Boolean
        get() = canOpenExpressDetails

    val clickUrl: String
        get() = productLink

    val timeText: String
        get() = createTime.ifBlank { updateTime }

    companion object {
        const val STATUS_PAID = "已支付"
        const val STATUS_REFUNDED = "已退款"

        // Placeholder shown when the order has no tracking number yet
        fun emptyExpressNoText(): String = "暂无单号"
    }
}
