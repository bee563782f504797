package com.vellalio.ywxsppftg.module.logistics

import com.vellalio.ywxsppftg.data.bean.Tracking
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord

/**
 * record is a plain parameter, so only tracking and both cities are kept: summaryText is the
 * city it left from, detailText the city it goes to.
 */
class LogisticsViewModel(
    record: ParcelRecord,
    @JvmField val tracking: Tracking,
    @JvmField val summaryText: String,
    @JvmField val detailText: String
)
