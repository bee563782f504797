/*
 * Room entity and Parcelable record of one tracking search, keyed by keyword so each keyword holds
 * one row; text() prefixes the courier.
 */
package com.vellalio.ywxsppftg.data.db.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class SearchKeywordRecord(
    @PrimaryKey val keyword: String,
    val courier: String,
    val phoneLast4: String = "",
    val time: Long
): Parcelable {
    fun text(): String {
        return "$courier $keyword"
    }
}
