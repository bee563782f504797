/*
 * Keeps the inquiry screen's state and storage handles. The waybill input and the no-data flag are
 * read from the SavedStateHandle, so their values persist with the saved state. The two insert
 * methods write search keywords and parcel records through their DAOs on viewModelScope. The
 * tracking repository is only held here, for callers such as QueryTrackingAction to query.
 */
package com.vellalio.app.module.search.inquiry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellalio.shop.data.db.dao.ParcelRecordDao
import com.vellalio.shop.data.db.dao.SearchKeywordRecordDao
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord
import com.vellalio.ywxsppftg.data.net.TrackingRepository
import kotlinx.coroutines.launch

class InquiryViewModel(
    savedStateHandle: SavedStateHandle,
    dao: SearchKeywordRecordDao,
    daoParcel: ParcelRecordDao,
    trackingRepository: TrackingRepository,
) : ViewModel() {

    val searchKeywordDao: SearchKeywordRecordDao = dao

    val parcelRecordDao: ParcelRecordDao = daoParcel

    val trackingRepository: TrackingRepository = trackingRepository

    /**
     * The saved-state key is "input", not the property name, and the value starts as an empty
     * string.
     */
    val waybillNumber: MutableLiveData<String> = savedStateHandle.getLiveData("input", "")

    val expressNoData: MutableLiveData<Boolean> = savedStateHandle.getLiveData("expressNoData", false)

    /**
     * The launch returns at once, so the caller does not wait for the insert, and the insert is
     * cancelled if the ViewModel is cleared.
     */
    fun insertSearchKeyword(item: SearchKeywordRecord) {
        viewModelScope.launch {
            searchKeywordDao.insert(item)
        }
    }

    fun insertParcelRecord(item: ParcelRecord) {
        viewModelScope.launch {
            parcelRecordDao.insert(item)
        }
    }
}
