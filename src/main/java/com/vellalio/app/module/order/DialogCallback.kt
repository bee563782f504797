/*
 * Acts as a two-argument callback whose meaning depends on type: type 0 wires the cancel and
 * confirm buttons of a refund sheet, and any other type treats the arguments as denied
 * permissions. Arguments, owner and context are cast unchecked, so mismatched values throw
 * ClassCastException.
 */
package com.vellalio.app.module.order

import com.valvovik.base.base.BaseActivity
import com.vellalio.ywxsppftg.module.logistics.ParcelActionClickListener
import com.vellalio.ywxsppftg.data.db.entity.GoodsOrder
import com.vellalio.ywxsppftg.databinding.DialogRefundBinding
import dialog.SheetDialog
import toast.ToastUtil

class DialogCallback(
            private val type: Int,
            private val owner: Any?,
            private val context: Any?
) : (Any, Any) -> Unit {

    override fun invoke(p1: Any, p2: Any) {
        when (type) {
            0 -> {
                p1 as DialogRefundBinding
                val dialog = p2 as SheetDialog
                p1.cancel.setOnClickListener(DismissClickListener(dialog, 0))
                p1.sure.setOnClickListener(ParcelActionClickListener(2, dialog, owner as OrderFragment, context as GoodsOrder))
            }

            else -> {
                val deniedPermissions = p1 as List<String>
                // containsAll means the toast shows only when every permission listed in owner was
                // denied; a partial denial shows nothing.
                if (deniedPermissions.containsAll(owner as List<String>)) ToastUtil.showToast(context as BaseActivity, "您拒绝了授予权限，相关功能不可用")
            }
        }
    }
}
