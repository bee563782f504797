/*
 * Exposes the records from the DAO's getAll(null) flow as LiveData, plus an isEmpty flag mapped
 * from each emitted list; the DAO stays public for delete actions.
 */
package com.vellalio.ywxsppftg.module.logistics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import com.vellalio.shop.data.db.dao.ParcelRecordDao
import com.vellalio.ywxsppftg.data.net.TrackingRepository

class LogisticsViewModel2(val daoParcel: ParcelRecordDao, val trackingRepository: TrackingRepository) : ViewModel() {

    val parcels = daoParcel.getAll(null).asLiveData()

    val isEmpty = parcels.map { it.isEmpty() }
}
