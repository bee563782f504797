/*
 * Queries tracking for a keyword and phone suffix, then takes one of three outcomes. The
 * fragment's error view may be shown, the no-data flag may be set, or the result may be stored and
 * the details page opened. The suspending invoke asks the repository first. With a usable
 * tracking, it launches work in the fragment's lifecycleScope. That work maps courier and status
 * text to codes, saves a search keyword record and a parcel record, opens details and finishes the
 * activity.
 */
package com.vellalio.app.module.search.inquiry

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.launch

class QueryTrackingAction(
    private val fragment: InquiryFragment,
    private val keyword: String,
    private val phoneLast4: String,
) {
    suspend operator fun invoke(dialog: QMUITipDialog) {
        val vm = fragment.viewModel
        val result = vm.trackingRepository.queryTrackingResult(keyword, phoneLast4)
        // Only the error view changes here: nothing is saved and expressNoData keeps its value.
        if (result.needPhoneLast4) {
            fragment.binding.error.visibility = View.VISIBLE
            return
        }
        val tracking = result.tracking
        // A null tracking sets expressNoData to true and returns before anything is stored.
        if (tracking == null) {
            vm.expressNoData.value = true
            return
        }

        // invoke returns without waiting for this block, which is cancelled if the fragment's
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            // Courier name to company code; unknown couriers fall back to 1
            val companyCodeValue = when {
                // Checks run top to bottom and the first match wins, so a name containing two keys
                // gets the earlier code.
                tracking.expressName.contains("顺丰") -> 1
                tracking.expressName.contains("中通") -> 2
                tracking.expressName.contains("圆通") -> 3
                tracking.expressName.contains("申通") -> 4
                tracking.expressName.contains("邮政") -> 5
                tracking.expressName.contains("韵达") -> 6
                tracking.expressName.contains("极兔") -> 7
                tracking.expressName.contains("京东") -> 8
                tracking.expressName.contains("百世") -> 9
                else -> 1
            }
            // Latest shipment status to status type; signed and unknown map to 0
            val electricType = when {
                // A status containing several keys takes the code of the earliest matching check.
                tracking.latestShipmentStatus.contains("签收") -> 0
                tracking.latestShipmentStatus.contains("代取件") -> 1
                tracking.latestShipmentStatus.contains("派件") -> 2
                tracking.latestShipmentStatus.contains("运输") -> 3
                tracking.latestShipmentStatus.contains("揽收") -> 4
                else -> 0
            }

            // Neither insert is awaited, so both may still be running when the details page opens
            // and the activity finishes.
            vm.insertSearchKeyword(
                SearchKeywordRecord(
                    keyword,
                    tracking.expressName,
                    phoneLast4,
                    System.currentTimeMillis(),
                )
            )
            vm.insertParcelRecord(
                ParcelRecord(
                    tracking.trackingNumber.ifBlank { keyword },
                    tracking.latestUpdateTime ?: "",
                    companyCodeValue,
                    companyCodeValue,
                    electricType,
                    phoneLast4,
                    "${tracking.resolveFromCity()}|${tracking.resolveToCity()}",
                )
            )

            com.vellalio.tracking.module.search.inquiry.details.DetailsPage.open(fragment, tracking)

            vm.expressNoData.value = false
            fragment.requireActivity().finish()
        }
    }
}
