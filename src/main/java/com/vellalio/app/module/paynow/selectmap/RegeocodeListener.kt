/*
 * Receives the reverse-geocode result for one map centre and turns it into the place list shown
 * under the map. On success it maps each nearby POI to a MapLocation with its straight-line
 * distance from that centre. When the address has no POIs, it builds a single entry for the centre
 * itself. On failure it only shows a toast. Results reach the fragment's view model as posted
 * LiveData values, and the fragment's adapter is told which row is selected.
 */
package com.vellalio.app.module.paynow.selectmap

import android.location.Location
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.vellalio.ywxsppftg.data.bean.MapLocation
import util.ToastUtil

/**
 * The centre is the point the query was made for, so each distance is measured from that spot.
 */
class RegeocodeListener(private val fragment: SelectMapFragment, private val center: LatLng) : GeocodeSearch.OnGeocodeSearchListener {
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
            val regeocodeAddress = result.regeocodeAddress

            val pois = regeocodeAddress.pois
            if (pois != null && pois.isNotEmpty()) {
                val list = pois.map { poi ->
                    val distance = center.latitude to center.longitude
                    val poiLocation = poi.latLonPoint.latitude to poi.latLonPoint.longitude
                    val dist = FloatArray(1)
                    // Writes the distance in metres into dist[0], so a POI 850.6 m away becomes
                    // "850m" after formatDistance.
                    Location.distanceBetween(distance.first, distance.second, poiLocation.first, poiLocation.second, dist)

                    MapLocation(
                        name = poi.title ?: "",
                        address = poi.snippet ?: regeocodeAddress.formatAddress,
                        province = regeocodeAddress.province ?: "",
                        city = regeocodeAddress.city ?: "",
                        district = regeocodeAddress.district ?: "",
                        distance = fragment.formatDistance(dist[0]),
                        latitude = poi.latLonPoint.latitude,
                        longitude = poi.latLonPoint.longitude
                    )
                }
                fragment.viewModel.locations.postValue(list)
                // Only the first result set picks a row; once a place is selected, later results
                // just refresh the list. value does not yet reflect a postValue that is still
                // pending, so two quick results can both select row 0.
                if (fragment.viewModel.selectedLocation.value == null && list.isNotEmpty()) {
                    fragment.viewModel.selectedLocation.postValue(list[0])
                    fragment.mapAdapter.selectedPosition = 0
                    fragment.mapAdapter.notifyDataSetChanged()
                }
            } else {
                // Return a single location with current center if no pois found
                val list = MapLocation(
                    name = "当前位置",
                    address = regeocodeAddress.formatAddress ?: "",
                    province = regeocodeAddress.province ?: "",
                    city = regeocodeAddress.city ?: "",
                    district = regeocodeAddress.district ?: "",
                    distance = "0m",
                    latitude = center.latitude,
                    longitude = center.longitude
                )
                // With no POIs, the centre always becomes the selection and replaces any earlier
                // choice, with its distance fixed at 0m.
                fragment.viewModel.locations.postValue(listOf(list))
                fragment.viewModel.selectedLocation.postValue(list)
                fragment.mapAdapter.selectedPosition = 0
                fragment.mapAdapter.notifyDataSetChanged()
            }
        } else {
            val errorMsg = "获取位置信息失败"

            ToastUtil.show(fragment, errorMsg)
        }
    }

    /**
     * Only reverse lookups are started with this listener, so forward-geocode results are ignored.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
    }
}
