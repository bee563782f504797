/*
 * Builds the picker title as an HTML breadcrumb: each selected name in grey, followed by an
 * escaped arrow, then a highlighted prompt. Two picks A and B render as "A > B >" followed by the
 * prompt.
 */
package com.vellalio.app.module.paynow

import android.text.Html
import com.amap.api.services.district.DistrictItem
import com.vellalio.ywxsppftg.databinding.DialogSelectCityBinding

abstract class SelectCityTitle {

    companion object { fun renderTitle(binding: DialogSelectCityBinding, selectedItems: ArrayList<DistrictItem>) {
        val titleBuilder = StringBuilder()
        for (selectItem in selectedItems) {
            titleBuilder.append("<font color='#999999'>${selectItem.name}</font>  &gt;  ")
        }
        titleBuilder.append("<font color='#1BC9FE'>请选择</font>")
        binding.tvDialogTitle.text = Html.fromHtml(titleBuilder.toString())
    } }
}
