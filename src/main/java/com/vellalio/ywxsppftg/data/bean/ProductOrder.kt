/*
 * Holds one product order; the express number and both timestamps may be null, and deleted
 * defaults to 0.
 */
package com.vellalio.ywxsppftg.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductOrder(
    val id: Long,                    // Long 类型
    val name: String,
    val phone: String,
    val address: String,
    val productName: String,
    val productLink: String,
    val expressNo: String? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val deleted: Int = 0
) : Parcelable
