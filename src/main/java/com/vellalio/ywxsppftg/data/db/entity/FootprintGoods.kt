/*
 * Room row for a browsed item. Like CollectGoods, it embeds Goods columns, is keyed by goodsName
 * and is parcelable.
 */
package com.vellalio.ywxsppftg.data.db.entity

import android.os.Parcelable

import androidx.room.Embedded
import androidx.room.Entity

import com.vellalio.ywxsppftg.data.bean.Goods

import kotlinx.parcelize.Parcelize

@Entity(primaryKeys = ["goodsName"])
@Parcelize
data class FootprintGoods(
    val timestamp: Long,
    val source: String,
    @Embedded
    val goods: Goods
) : Parcelable
