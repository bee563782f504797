/*
 * Queries tracking for a keyword and optional last four phone digits. It then opens the inquiry
 * page asking for those digits, toasts a message, or shows the result, stores a parcel record and
 * shows a reward ad.
 */
package com.vellalio.app.module.search

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.support.AppUtils
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord
import com.vellalio.app.module.MultiActionFunction
import kotlinx.coroutines.launch
import util.ToastUtil

internal suspend fun SearchFragment.queryTrackingTask(keyword: String, phoneLast4: String?) {
    // Any thrown error ends the query: its message, or a fallback when it is null, is toasted and
    // loading is cleared.
    val response = try {
        viewModel.trackingRepository.queryTrackingResult(keyword, phoneLast4)
    } catch (error: Throwable) {
        ToastUtil.show(this, "网络请求失败：${error.message ?: "未知错误"}")
        viewModel.loading.value = false
        return
    }

    val content = response.tracking
    // needPhoneLast4 is checked first, so it wins even when a tracking result came back.
    if (response.needPhoneLast4) {
        com.vellalio.app.module.search.inquiry.InquiryPage.open(viewLifecycleOwner, keyword)
    } else if (content == null) {
        ToastUtil.show(this, response.message.ifBlank { "未查询到物流信息" })
        viewModel.loading.value = false
    } else {
        showTracking(content, phoneLast4)
        lifecycleScope.launch {
            // A null type defaults to 1 and a null statusFilter to 0; remark joins the two
            // resolved cities with a pipe, e.g. "A|B".
            val localRecord = ParcelRecord(
                tracking = viewModel.number.value.orEmpty(),
                time = viewModel.phoneInput.value.orEmpty(),
                typeParcel = viewModel.type.value ?: 1,
                typeimg = 1,
                typeStats = viewModel.statusFilter.value ?: 0,
                phoneLast4 = viewModel.noteInput.value.orEmpty(),
                remark = content.resolveFromCity() + "|" + content.resolveToCity()
            )
            viewModel.viewModelScope.launch {
                viewModel.daoParcel.insert(localRecord)
            }
        }
        val bannerAction = MultiActionFunction(2, this, content)
        AppUtils.getApplication().getAdManager().showRewardAd(this, bannerAction)
    }
}
