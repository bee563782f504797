package com.vellalio.app.module.paynow.selectmap

import com.vellalio.ywxsppftg.data.bean.MapLocation

/** Shows each emitted list of places in the fragment's map list. */
class SelectMapCallback(private val fragment: SelectMapFragment) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        fragment.mapAdapter.submitList(value as List<MapLocation>?)
    }
}
