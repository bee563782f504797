/*
 * Groups footprint goods records under one date label, typically for display.
 */
package com.vellalio.ywxsppftg.data.bean

import com.vellalio.ywxsppftg.data.db.entity.FootprintGoods

data class FootprintDayGroup(
    val dateLabel: String,
    val items: List<FootprintGoods>,
)
