/*
 * Runs the detail view model's goods-detail load for the given activity.
 */
package com.vellalio.mall.module.shop

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

private suspend fun QMUITipDialog.loadGoodsDetail(activity: GoodsDetailActivity) {
    activity.detailViewModel.loadGoodsDetail()
}
