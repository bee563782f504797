// Stand-in for AMap's place search (not served here): finds the places of the small data file whose name or address holds the keyword, within the bound when one is set, nearest first.
package com.amap.api.services.poisearch

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.StubData

class PoiResult(val query: PoiSearch.Query, val pois: ArrayList<PoiItem>)

class PoiSearch(val context: Context, val query: Query) {
    class Query(val queryString: String, val category: String, val city: String) {
        var pageSize = 20
        var pageNum = 0
    }

    class SearchBound(val center: LatLonPoint, val radiusInMeters: Int)

    interface OnPoiSearchListener {
        fun onPoiSearched(result: PoiResult?, rCode: Int)
        fun onPoiItemSearched(item: PoiItem?, rCode: Int)
    }

    var bound: SearchBound? = null
    private var listener: OnPoiSearchListener? = null

    fun setOnPoiSearchListener(listener: OnPoiSearchListener?) {
        this.listener = listener
    }

    fun searchPOIAsyn() {
        Handler(Looper.getMainLooper()).post {
            val bound = bound
            // Unlike AMap's search, which limits results by category and city, this ignores them
            // and matches only the keyword, as a substring of name or address.
            var found = StubData.pois.filter { query.queryString in it.title.orEmpty() || query.queryString in it.snippet.orEmpty() }
            if (bound != null) {
                found = found.filter { it.latLonPoint.distanceTo(bound.center) <= bound.radiusInMeters }
                    .sortedBy { it.latLonPoint.distanceTo(bound.center) }
            }
            val page = found.drop(query.pageNum * query.pageSize).take(query.pageSize)
            listener?.onPoiSearched(PoiResult(query, ArrayList(page)), AMapException.CODE_AMAP_SUCCESS)
        }
    }
}
