package com.vellalio.ywxsppftg.module.logistics

import com.vellalio.ywxsppftg.data.bean.Tracking
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord

/**
 * record is a plain parameter, so only tracking and both cities are kept.
 */
class LogisticsViewModel(
    record: ParcelRecord,
    val tracking: Tracking,
    val fromCity: String,
    val toCity: String
)
