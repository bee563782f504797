/*
 * Holds a shipment tracking record that can be parcelled or serialized; the origin city comes from
 * the last detail, and the destination from the first detail whose status contains 签收, each
 * reduced to a city by parseCity.
 */
package com.vellalio.ywxsppftg.data.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tracking(
    val expressCode: String,
    val expressName: String,
    val trackingNumber: String,
    val transitTime: String?,
    val latestUpdateTime: String?,
    val latestShipmentStatus: String,
    val trackingDetails: List<Details>
) : Parcelable, Serializable {

    private fun parseCity(location: String): String {
        if (location.isBlank()) return ""
        // Splits on ASCII or full-width commas, so "广东省，深圳市" yields 深圳市; with no part ending in 市
        // the first part is used, and the raw text only when every part is empty.
        val parts = location.split(",", "，").map { it.trim() }.filter { it.isNotEmpty() }
        return parts.firstOrNull { it.endsWith("市") } ?: parts.firstOrNull() ?: location
    }

    fun firstDetails(): Details? = trackingDetails.firstOrNull()

    fun resolveFromCity(): String {
        if (trackingDetails.isEmpty()) return ""
        return parseCity(trackingDetails.last().location)
    }

    fun resolveToCity(): String {
        if (trackingDetails.isEmpty()) return ""
        val deliveryDetail = trackingDetails.firstOrNull {
            it.shipmentStatus.contains("签收")
        } ?: trackingDetails.first()
        return parseCity(deliveryDetail.location)
    }

    @Parcelize
    data class Details(
        val time: String,
        val description: String,
        val location: String,
        val shipmentStatus: String
    ) : Parcelable, Serializable
}
