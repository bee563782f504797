// Stand-in for AMap's district search (not served here): looks the keyword (an adcode or a name) up in the district tree of the small data file.
package com.amap.api.services.district

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.StubData
import com.amap.api.services.core.StubData.objects
import org.json.JSONObject

/**
 * Unlike AMap's DistrictItem, which also carries centre, level, city code and boundary, this holds
 * only name, adcode and children.
 */
class DistrictItem(val name: String, val adcode: String, val subDistrict: List<DistrictItem>)

class DistrictResult(val district: ArrayList<DistrictItem>)

class DistrictSearchQuery {
    var keywords: String? = null
    var subDistrict = 0
}

class DistrictSearch(val context: Context) {
    fun interface OnDistrictSearchListener {
        fun onDistrictSearched(result: DistrictResult?)
    }

    var query: DistrictSearchQuery? = null
    private var listener: OnDistrictSearchListener? = null

    fun setOnDistrictSearchListener(listener: OnDistrictSearchListener?) {
        this.listener = listener
    }

    fun searchDistrictAsyn() {
        Handler(Looper.getMainLooper()).post {
            val found = ArrayList<DistrictItem>()
            find(StubData.root.getJSONObject("district"), query?.keywords, query?.subDistrict ?: 0, found)
            listener?.onDistrictSearched(DistrictResult(found))
        }
    }

    private fun find(node: JSONObject, keywords: String?, levels: Int, found: MutableList<DistrictItem>) {
        if (node.getString("adcode") == keywords || node.getString("name") == keywords) found.add(item(node, levels))
        node.optJSONArray("children")?.objects()?.forEach { find(it, keywords, levels, found) }
    }

    private fun item(node: JSONObject, levels: Int): DistrictItem = DistrictItem(node.getString("name"), node.getString("adcode"),
        if (levels > 0) node.optJSONArray("children")?.objects()?.map { item(it, levels - 1) }.orEmpty() else emptyList())
}
