/*
 * Handles the logistics list's events by an integer kind fixed at construction: 0 submits an
 * observed parcel list to the adapter, 1 queries tracking for a tapped parcel and opens the
 * inquiry or details page, and any other kind deletes the parcel. Each branch casts its argument
 * to the type it expects.
 */
package com.vellalio.ywxsppftg.module.logistics

import androidx.lifecycle.viewModelScope
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord
import kotlinx.coroutines.launch
import toast.ToastUtil

class ParcelActionCallback(private val fragment: LogisticsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null list is submitted as an empty one, so the adapter clears its rows instead
                // of keeping stale ones.
                val list = p1 as List<ParcelRecord>?
                (fragment.adapterLazy.value as ParcelAdapter).submitList(list ?: emptyList())
            }
            1 -> {
                p1 as ParcelRecord
                val last4 = p1.phoneLast4.ifBlank { null }
                fragment.runWithLoading("正在查询，请稍候") {
                    val result = try {
                        fragment.viewModelLazy.value.trackingRepository.queryTrackingResult(p1.tracking, last4)
                    } catch (e: Throwable) {
                        ToastUtil.showFragmentToast(fragment, "网络请求失败：${e.message ?: "未知错误"}")
                        return@runWithLoading
                    }
                    // When the result asks for the phone's last four digits, the user goes to the
                    // inquiry page for this tracking number instead of seeing details.
                    if (result.needPhoneLast4) {
                        com.vellalio.app.module.search.inquiry.InquiryPage.open(fragment.viewLifecycleOwner, p1.tracking)
                        return@runWithLoading
                    }
                    val tracing = result.tracking
                    if (tracing == null) {
                        val msg = result.message
                        ToastUtil.showFragmentToast(fragment, msg.ifBlank {
                            "未查询到物流信息"
                        })
                        return@runWithLoading
                    }

                    com.vellalio.tracking.module.search.inquiry.details.DetailsPage.open(fragment, tracing)
                }
            }
            else -> {
                p1 as ParcelRecord
                val viewModel = fragment.viewModelLazy.value
                viewModel.viewModelScope.launch {
                    ParcelDeleteAction(viewModel, p1)()
                }
                // The toast shows right after the delete is launched, without waiting for the
                // delete to finish.
                ToastUtil.showFragmentToast(fragment, "已删除")
            }
        }
    }

}
