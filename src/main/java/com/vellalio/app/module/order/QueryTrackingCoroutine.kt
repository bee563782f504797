/*
 * Queries tracking for an order and opens its express details screen. A thrown error shows an
 * error toast with the exception message and opens nothing. A result without tracking shows its
 * message, or a default when blank, and still opens details with null tracking.
 */
package com.vellalio.app.module.order

import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import app.ids.DeviceIdProvider
import toast.ToastUtil

class QueryTrackingCoroutine(val fragment: OrderFragment, val expressNo: String, val phoneLast4: String?, val item: GoodsOrder) {

    suspend operator fun invoke(dialog: QMUITipDialog) {
        val result = runCatching {
            fragment.viewModel.trackingRepository.queryTrackingResult(expressNo, phoneLast4)
        }.getOrElse {
            ToastUtil.showError(fragment, "网络请求失败：${it.message ?: "未知错误"}")
            return
        }

        val tracking = result.tracking
        if (tracking == null) {
            val msg = result.message
            ToastUtil.showError(fragment, msg.ifBlank { "未查询到物流信息" })
            DeviceIdProvider.openExpressDetails(fragment, item, null)
            return
        }
        DeviceIdProvider.openExpressDetails(fragment, item, tracking)
    }
}
