/*
 * Writes a picked address into the fragment's view model. Type 0 takes a plain region string, and
 * any other type takes a MapLocation from the map picker.
 */
package com.vellalio.app.module.paynow

import com.vellalio.ywxsppftg.data.bean.MapLocation
import com.vellalio.app.module.paynow.selectmap.SelectMapState

class PayNowInputCallback(
    private val fragment: PayNowFragment,
    private val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                fragment.viewModel.region.value = p1 as String
                return Unit
            }
            else -> {
                // A null pick returns early and leaves the fields unchanged.
                val location = p1 as MapLocation? ?: return Unit
                // Blank parts are dropped and repeats are merged, so province "A", city "A" and
                // district "B" give "A B".
                fragment.viewModel.region.value =
                    listOf(location.province, location.city, location.district)
                        .filter { it.isNotBlank() }
                        .distinct()
                        .joinToString(" ")
                // The address and name are joined with no separator, then trimmed.
                fragment.viewModel.location.value = (location.address + location.name).trim()
                fragment.viewModel.latitude.value = location.latitude
                fragment.viewModel.longitude.value = location.longitude
                // 选点结果已回填，清空以免重复处理
                SelectMapState.result.value = null
                return Unit
            }
        }
    }

}
