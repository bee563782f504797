package com.vellalio.ywxsppftg.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 快递公司信息数据类
 */
@Parcelize
data class ExpressCompanyBean(
    val id: String,
    var sel: Boolean = false,
    val name: String,
    val expressNo: String? = null, //快递单号
    val imgsrc: String
) : Parcelable
