/*
 * Place record with nullable coordinates and address parts; @Parcelize generates the Parcelable
 * code, while Serializable also allows Java serialization.
 */
package com.vellalio.ywxsppftg.data.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    val latitude: Double?,
    val longitude: Double?,
    val addrStr: String?,

    val country: String?,
    val province: String?,
    val city: String?,
    val district: String?
) : Serializable, Parcelable
