/*
 * Carries one product listing's fields, all held as strings, and is Parcelable so it can be passed
 * between Android components.
 */
package com.vellalio.ywxsppftg.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Goods(
    val goodsName: String,
    val goodsThumbUrl: String,
    val marketPrice: String,
    val price: String,
    val discount: String,
    val goodsId: String,
    val commissionRate: String,
    val commission: String,
    val shopName: String,
    val sales_tip: String
) : Parcelable {
    // Two goods are the same when their names match; other fields are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is Goods -> goodsName == other.goodsName
            else -> false
        }
    }

    /**
     * Hashes only the name so goods that are equal by name share a hash, keeping hash sets and
     * maps consistent with equals.
     */
    override fun hashCode(): Int {
        return goodsName.hashCode()
    }
}
