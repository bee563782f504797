/*
 * Holds the search screen's state as LiveData, along with the keyword and parcel DAOs and the
 * tracking repository that the fragment's task functions call directly. number, phoneInput,
 * noteInput, type and statusFilter are read when queryTrackingTask stores a result.
 */
package com.vellalio.app.module.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.res.DrawableIds
import com.vellalio.shop.data.db.dao.ParcelRecordDao
import com.vellalio.shop.data.db.dao.SearchKeywordRecordDao
import com.vellalio.ywxsppftg.data.net.TrackingRepository

class SearchViewModel(
    savedStateHandle: SavedStateHandle,
    val daoKey: SearchKeywordRecordDao,
    val daoParcel: ParcelRecordDao,
    val trackingRepository: TrackingRepository
) : ViewModel() {
    /**
     * Converted from the DAO's flow, so it updates as keywords are inserted or deleted.
     */
    val recordList = daoKey.getAll().asLiveData()
    val initialLoading = MutableLiveData(true)
    @JvmField val result = MutableLiveData("")
    val scripts = MutableLiveData<Any?>()
    val loading = MutableLiveData(false)
    val type = MutableLiveData(1)

    init {
        // launcher icon holder, created but not kept
        MutableLiveData(DrawableIds.ic_launcher)
    }

    val number = MutableLiveData("")
    /**
     * Saved as the parcel's typeStats when a tracking result is stored.
     */
    val statusFilter = MutableLiveData(0)
    val phoneInput = MutableLiveData("")
    val noteInput = MutableLiveData("")
}
