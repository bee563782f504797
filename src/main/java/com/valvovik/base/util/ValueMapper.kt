/*
 * Maps one input to a derived value chosen by selector, for use as a transform such as
 * LiveData.map. Each branch casts its input and throws on a mismatched type.
 */
package com.valvovik.base.util

import android.widget.Checkable
import android.widget.TextView
import com.amap.api.services.district.DistrictItem
import com.valvovik.commonbase.bean.MemberUserInfo
import com.vellalio.ywxsppftg.data.db.entity.CollectGoods

class ValueMapper(private val selector: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? = when (selector) {
        0 -> (param as MemberUserInfo?)?.isVip == true
        1 -> param as MemberUserInfo? != null
        // Formats a byte as two lowercase hex digits, so 10 gives 0a.
        2 -> String.format("%02x", param as Byte)
        3 -> (param as List<*>).isEmpty()
        4 -> param as Int? == 0
        5 -> param as Int? == 1
        6 -> (param as List<*>).isEmpty()
        7 -> (param as List<*>).isEmpty()
        8 -> (param as DistrictItem).name
        9 -> (param as List<CollectGoods>).map { it.goods }
        else -> {
            ((param as TextView) as Checkable).toggle()
            Unit
        }
    }
}
