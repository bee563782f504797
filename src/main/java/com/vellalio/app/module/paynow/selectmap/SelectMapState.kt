package com.vellalio.app.module.paynow.selectmap

import androidx.lifecycle.MutableLiveData
import com.vellalio.ywxsppftg.data.bean.MapLocation

/** The place picked on the map, held here for the pay-now form until it takes it over. */
object SelectMapState {
    val result = MutableLiveData<MapLocation?>()
}
