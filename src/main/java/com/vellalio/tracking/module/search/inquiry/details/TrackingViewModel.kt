/*
 * Holds the Tracking stored under the saved-state key "tracking", throwing at construction if it
 * is absent, plus LiveData for the logo URL that DetailsFragment fills and for the from and to
 * cities taken from that record.
 */
package com.vellalio.tracking.module.search.inquiry.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.vellalio.ywxsppftg.data.bean.Tracking

class TrackingViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
  @JvmField val tracking: Tracking = savedStateHandle["tracking"]!!
  val imgSrc = MutableLiveData<String?>("")
  @JvmField val fromCity = MutableLiveData(tracking.resolveFromCity())
  @JvmField val toCity = MutableLiveData(tracking.resolveToCity())
}
