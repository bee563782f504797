/*
 * Holds the picker's screen state as LiveData: search text, nearby places, starting empty, which
 * the fragment treats as not yet centred, and the selected place.
 */
package com.vellalio.app.module.paynow.selectmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.vellalio.ywxsppftg.data.bean.MapLocation

class SelectMapViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val address = MutableLiveData<String>("")
    val locations = MutableLiveData<List<MapLocation>>(emptyList())
    val selectedLocation = MutableLiveData<MapLocation?>()


    companion object{
        val placeholder  = MutableLiveData<Any>();

    }
}
