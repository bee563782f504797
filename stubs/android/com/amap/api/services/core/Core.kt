// Stand-in for AMap's search SDK core (not served here; the real one asks AMap's servers): settings, points, places and the small data file (setting app.amap.data, default stubs/data/amap.json) that the searches read.
package com.amap.api.services.core

import android.location.Location
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class AMapException(message: String? = null) : Exception(message) {
    companion object {
        const val CODE_AMAP_SUCCESS = 1000
    }
}

class ServiceSettings private constructor() {
    private var apiKey: String? = null

    fun setApiKey(key: String) {
        apiKey = key
    }

    companion object {
        private val instance = ServiceSettings()

        @JvmStatic
        fun getInstance() = instance
    }
}

class LatLonPoint(val latitude: Double, val longitude: Double) {
    fun distanceTo(other: LatLonPoint): Float {
        val result = FloatArray(1)
        Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, result)
        return result[0]
    }
}

/**
 * Unlike AMap's PoiItem, whose constructor takes an id, point, title and snippet, this constructor
 * takes the province, city and district directly.
 */
class PoiItem(val title: String?, val snippet: String?, val provinceName: String?, val cityName: String?, val adName: String?, val latLonPoint: LatLonPoint)

internal object StubData {
    val root: JSONObject by lazy {
        JSONObject(File(System.getProperty("app.amap.data", "stubs/data/amap.json")).readText())
    }

    val pois: List<PoiItem> by lazy {
        root.getJSONArray("pois").objects().map {
            PoiItem(it.getString("title"), it.getString("address"), it.getString("province"), it.getString("city"),
                it.getString("district"), LatLonPoint(it.getDouble("lat"), it.getDouble("lng")))
        }
    }

    fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }
}
