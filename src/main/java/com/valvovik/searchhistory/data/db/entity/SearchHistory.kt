/*
 * Room table row keyed by the keyword itself, stamped with creation time in milliseconds.
 */
package com.valvovik.searchhistory.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchHistory(
    @PrimaryKey val keyword: String,
    val timestamp: Long = System.currentTimeMillis()
)
