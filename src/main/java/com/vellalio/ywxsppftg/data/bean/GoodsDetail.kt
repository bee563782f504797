/*
 * Carries a product's detail data, including its link, an optional short link and two ordered
 * lists of picture URLs, and is Parcelable so it can be passed between Android components.
 */
package com.vellalio.ywxsppftg.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodsDetail(
    val goodsName: String,
    val marketPrice: String,
    val price: String,
    val sales_tip: String,
    val url: String,
    val short_click_url: String?,
    val goodsCarouselPictures: List<String>,
    val goodsDetailPictures: List<String>,
) : Parcelable {
    /**
     * Compares every property in declaration order and returns false at the first mismatch; the
     * lists must match element by element in the same order, and two null short_click_url values
     * count as equal. hashCode is still generated from all the same properties, so it stays
     * consistent with this check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is GoodsDetail -> {
                if (goodsName != other.goodsName)
                    false
                else
                    if (marketPrice != other.marketPrice)
                        false
                    else
                        if (price != other.price)
                            false
                        else if (sales_tip != other.sales_tip)
                            false
                        else if (url != other.url)
                            false
                        else if (short_click_url != other.short_click_url)
                            false
                        else if (goodsCarouselPictures != other.goodsCarouselPictures)
                            false
                        else goodsDetailPictures == other.goodsDetailPictures
            }
            else -> false
        }
    }
}
