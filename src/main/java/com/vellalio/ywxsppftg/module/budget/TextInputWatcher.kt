/*
 * One TextWatcher serves several screens, and kind picks the behaviour. Each branch casts fragment
 * to the screen type it expects, so a mismatched pairing throws ClassCastException. Kind 2 pushes
 * the trimmed text to the search view model, kind 0 feeds a number into the budget summary, and
 * kind 1 starts a nearby keyword place search. Any other kind starts a tracking query once at
 * least 4 characters are present.
 */
package com.vellalio.ywxsppftg.module.budget

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearch
import com.valvovik.base.base.BaseBindingHost
import com.vellalio.ywxsppftg.databinding.FragmentInquiryBinding
import com.vellalio.app.module.paynow.selectmap.PoiSearchResultListener
import com.vellalio.app.module.paynow.selectmap.SelectMapFragment
import com.vellalio.app.module.search.SearchFragment
import com.vellalio.app.module.search.inquiry.InquiryFragment
import com.vellalio.app.module.search.inquiry.QueryTrackingAction
import toast.ToastUtil

class TextInputWatcher(val fragment: BaseBindingHost<*>, val kind: Int) : TextWatcher {

    /**
     * Only kind 2 acts on this callback, so its value updates before afterTextChanged runs.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            2 -> {
                // Null text becomes an empty string.
                val query = s?.toString()?.trim() ?: ""
                (fragment as SearchFragment).viewModel.result.value = query
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                // Empty or non-numeric text becomes 0, so "abc" gives 0 and " 1.5 " gives 1.5.
                val inputValue = s?.toString()?.trim()?.toFloatOrNull() ?: 0f
                val viewModel = (fragment as BudgetFragment).viewModel
                // Negative numbers are raised to 0, and there is no upper limit.
                val clamped = inputValue.coerceAtLeast(0f)
                // 数值未变化时不重新计算
                if (viewModel.depositLiveData.value != clamped) {
                    // The summary is recomputed only after the new value is stored, because
                    // updateSummary reads it back from depositLiveData.
                    viewModel.depositLiveData.value = clamped
                    viewModel.updateSummary()
                }
            }

            1 -> {
                val keyword = s?.toString()?.trim() ?: ""
                // Keywords shorter than 2 characters after trimming start no search.
                if (keyword.isEmpty() || keyword.length < 2) {
                    return
                }
                val self = fragment as SelectMapFragment
                // 创建检索Query对象，第一个参数为检索关键词，第二个参数为POI类型编码，第三个参数为城市名称
                val query = PoiSearch.Query(keyword, "", "")
                query.pageSize = 20    // 分页大小，最多返回20条数据
                query.pageNum = 0      // 起始页码，从0开始
                // 初始化PoiSearch对象
                val poiSearch = PoiSearch(self.requireContext(), query)
                // 有当前定位时，设置搜索区域（以定位点为中心，半径5000米）
                val location = self.currentLocation
                // Without a location, the search has no area bound.
                if (location != null) {
                    poiSearch.bound = PoiSearch.SearchBound(
                        LatLonPoint(location.latitude, location.longitude),
                        5000
                    )
                }
                // 设置搜索结果监听
                poiSearch.setOnPoiSearchListener(PoiSearchResultListener(self))
                // 发起异步搜索
                poiSearch.searchPOIAsyn()
            }

            // Kind 2 is already handled in onTextChanged.
            2 -> {
            }

            else -> {
                val inputCode = s?.toString()
                // Text shorter than 4 characters does nothing, while each edit at 4 or more
                // characters starts another query.
                if (inputCode != null && inputCode.length >= 4) {
                    val binding = (fragment as InquiryFragment).binding as FragmentInquiryBinding
                    binding.error.isVisible = false
                    // A null or empty waybill number shows a toast instead of querying.
                    val rawAliasOrPhone = fragment.viewModel.waybillNumber.value
                    if (rawAliasOrPhone.isNullOrEmpty()) {
                        ToastUtil.showToast(fragment, "请输入运单号")
                    } else {
                        // Passes the loading text and a bound invoke reference holding the
                        // fragment, the waybill number and the typed code.
                        fragment.runWithLoading("正在查询，请稍候", QueryTrackingAction(fragment, rawAliasOrPhone, inputCode)::invoke)
                    }
                }
            }
        }
    }

    /**
     * Required by TextWatcher, and this implementation does nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
