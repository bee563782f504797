/*
 * Serves as one click listener for several screens, choosing behaviour by kind and reading its
 * three untyped arguments by that kind. Kinds 0 and 1 close a swipe row and pass its parcel on, 2
 * refunds an order from a sheet, 3 hands a list to a function, 4 forwards a search item click, and
 * any other kind reads two wheels. Callers must pass arguments matching the kind, since each
 * branch casts them.
 */
package com.vellalio.ywxsppftg.module.logistics

import android.view.View
import androidx.lifecycle.viewModelScope
import com.valvovik.base.base.GoodsClickListener
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import com.vellalio.ywxsppftg.data.db.entity.ParcelRecord
import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord
import com.vellalio.ywxsppftg.databinding.DialogSelectHourMinuteBinding
import com.vellalio.app.module.ClickActionFunction
import com.vellalio.app.module.order.OrderFragment
import dialog.SheetDialog
import kotlinx.coroutines.launch
import app.location.ui.SearchViewHolder
import toast.ToastUtil

class ParcelActionClickListener(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : View.OnClickListener {

    /**
     * Builds kind 4, with the listener, holder and record as first, second and third.
     */
    constructor(listener: GoodsClickListener?, holder: SearchViewHolder, record: SearchKeywordRecord, flags: Int) :
        this(4, listener, holder, record)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                first as ParcelViewHolder
                // The row is closed before the callback runs; with a null callback the tap only
                // closes the row.
                first.binding.swipeRevealLayout.close(true)
                second as ParcelActionCallback?
                second?.invoke(third as ParcelRecord)
            }
            1 -> {
                first as ParcelViewHolder
                first.binding.swipeRevealLayout.close(true)
                second as ParcelActionCallback?
                second?.invoke(third as ParcelRecord)
            }
            2 -> {
                first as SheetDialog
                first.dismiss()
                second as OrderFragment
                val viewModel = second.viewModel
                third as GoodsOrder
                // An already refunded order only shows a toast; otherwise the refund request runs
                // in the view model's scope.
                if (third.isRefunded) {
                    ToastUtil.showToast(viewModel.appContext, "该订单已退款")
                } else {
                    viewModel.viewModelScope.launch {
                        viewModel.requestRefund(third)
                    }
                }
            }
            3 -> {
                val list = (second as List<*>).toList()
                (first as (List<*>) -> Unit).invoke(list)
                third as SheetDialog
                third.dismiss()
            }
            4 -> {
                first as GoodsClickListener?
                if (first != null) {
                    second as SearchViewHolder
                    val root = second.binding.root
                    // v is force-unwrapped, so this kind needs a non-null clicked view.
                    first.onItemClick(root, v!!, third as SearchKeywordRecord)
                }
            }
            else -> {
                first as DialogSelectHourMinuteBinding
                // Both wheel values are turned into strings before the callback receives them.
                val hour = first.wheelHour.getCurrentItem().toString()
                val minute = first.wheelMinute.getCurrentItem().toString()
                (second as ClickActionFunction).invoke(hour, minute)
                third as SheetDialog
                third.dismiss()
            }
        }
    }
}
