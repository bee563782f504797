/*
 * Room entity for a tracked parcel keyed by its tracking number; the two methods map integer codes
 * to display labels, carrier from typeParcel (1–9) and state from typeStats (0–4), with any other
 * code falling back to the first label in each mapping.
 */
package com.vellalio.ywxsppftg.data.db.entity

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class ParcelRecord(
    @PrimaryKey val tracking: String,
    val time: String,
    val typeParcel:Int,
    val typeimg:Int,
    val typeStats:Int,
    val phoneLast4:String,
    var remark:String="",
):Parcelable{

    fun setName():String{
        return when (typeParcel) {
            1->"顺丰快递"
            2->"中通快递"
            3->"圆通速递"
            4->"申通快递"
            5->"中国邮政"
            6->"韵达"
            7->"极兔速递"
            8->"京东物流"
            9->"百世快递"
            else-> "顺丰快递"
        }
    }

    fun setType():String{
        return when (typeStats) {
            0->"已签收"
            1->"代取件"
            2->"派件中"
            3->"运输中"
            4->"已揽收"
            else-> "已签收"
        }
    }
}
