// Stand-in for AMap's geocoder (not served here): an address is placed at the first place of the small data file whose district it names; a point is described by the places of the data file around it.
package com.amap.api.services.geocoder

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.StubData

class GeocodeQuery(val locationName: String, val city: String?)

class GeocodeAddress(val formatAddress: String, val latLonPoint: LatLonPoint)

class GeocodeResult(val geocodeQuery: GeocodeQuery, val geocodeAddressList: List<GeocodeAddress>)

class RegeocodeQuery(val point: LatLonPoint, val radius: Float, val latLonType: String)

class RegeocodeAddress(val formatAddress: String, val province: String, val city: String, val district: String, val pois: List<PoiItem>)

class RegeocodeResult(val regeocodeQuery: RegeocodeQuery, val regeocodeAddress: RegeocodeAddress)

class GeocodeSearch(val context: Context) {
    interface OnGeocodeSearchListener {
        fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int)
        fun onGeocodeSearched(result: GeocodeResult?, rCode: Int)
    }

    private var listener: OnGeocodeSearchListener? = null

    fun setOnGeocodeSearchListener(listener: OnGeocodeSearchListener?) {
        this.listener = listener
    }

    fun getFromLocationNameAsyn(query: GeocodeQuery) {
        Handler(Looper.getMainLooper()).post {
            val places = StubData.pois.filter { query.locationName.contains(it.adName.orEmpty()) }.take(1)
            val addresses = places.map { GeocodeAddress("${it.provinceName}${it.cityName}${it.adName}", it.latLonPoint) }
            listener?.onGeocodeSearched(GeocodeResult(query, addresses), AMapException.CODE_AMAP_SUCCESS)
        }
    }

    // The address is that of the nearest place; the places listed are those within the radius, nearest first.
    fun getFromLocationAsyn(query: RegeocodeQuery) {
        Handler(Looper.getMainLooper()).post {
            val byDistance = StubData.pois.sortedBy { it.latLonPoint.distanceTo(query.point) }
            val nearest = byDistance.firstOrNull()
            val address = RegeocodeAddress(nearest?.let { "${it.provinceName}${it.cityName}${it.adName}${it.snippet}" }.orEmpty(),
                nearest?.provinceName.orEmpty(), nearest?.cityName.orEmpty(), nearest?.adName.orEmpty(),
                byDistance.filter { it.latLonPoint.distanceTo(query.point) <= query.radius })
            listener?.onRegeocodeSearched(RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS)
        }
    }

    companion object {
        const val AMAP = "autonavi"
    }
}
