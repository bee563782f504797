/*
 * Handles a tap on a district. It records the pick and redraws the breadcrumb title. It then
 * either finishes with the joined names or searches the picked district's children, and
 * LocationResultHandler puts those results into the shared adapter.
 */
package com.vellalio.app.module.paynow

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.vellalio.ywxsppftg.databinding.DialogSelectCityBinding
import java.text.Collator
import kotlin.jvm.internal.Ref

class PayNowSearchCallback(
    private val selectedItems: ArrayList<DistrictItem>,
    private val fragment: Fragment,
    private val collator: Collator?,
    private val binding: DialogSelectCityBinding,
    private val onResult: PayNowInputCallback,
    private val dialog: Dialog?,
    private val adapterRef: Ref.ObjectRef<DistrictAdapter?>  // Holds the list adapter once it is created
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val item = it as DistrictItem
        selectedItems.add(item)

        SelectCityTitle.renderTitle(binding, selectedItems)

        // Four picks end the selection. On the fourth tap, onResult gets the four names joined by
        // single spaces and the dialog closes with no further search.
        if (selectedItems.size >= 4) {
            onResult.invoke(selectedItems.joinToString(" ") { it.name })
            dialog?.dismiss()
        } else {
            // Otherwise the tapped district's adcode becomes the next query. The collator!! below
            // throws if no Collator was supplied.
            val adcode = item.adcode
            val searchListener = DistrictSearchListener(
                LocationResultHandler(adapterRef, binding, onResult, selectedItems, dialog, 0),
                collator!!
            )
            val search = DistrictSearch(fragment.requireContext())
            val query = DistrictSearchQuery()
            query.keywords = adcode
            query.subDistrict = 1
            search.query = query
            search.setOnDistrictSearchListener(searchListener)
            search.searchDistrictAsyn()
        }
    }

}
