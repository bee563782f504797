/*
 * Handles the result of a location permission request for the pay-now screen. Type 0 opens
 * FragmentAttachActivity hosting the map-picking fragment, and any other type shows a toast saying
 * location was refused.
 */
package com.vellalio.app.module.paynow

import android.content.Intent
import android.os.Bundle
import toast.ToastUtil
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleActivityUtils

class PayNowPermissionCallback(
    private val fragment: PayNowFragment,
    private val type: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // These casts throw ClassCastException if the caller passes other types, and the granted
        // flag is not read after them.
        p1 as List<*>
        p2 as Boolean

        when (type) {
            0 -> {
                /*  获取 Activity 上下文  */
                val context =
                    LifecycleActivityUtils.getContext2(fragment)
                /*  创建意图  */
                val intent =
                    Intent(context, FragmentAttachActivity::class.java)
                /*  将选点 Fragment 的类名交给 FragmentAttachActivity 承载  */
                val bundle =
                    Bundle()

                // The fragment class is given as a string, so renaming or moving SelectMapFragment
                // leaves this stale without a compile error.
                bundle.putSerializable("fragmentClass", "com.vellalio.app.module.paynow.selectmap.SelectMapFragment")
                intent.putExtras(bundle)
                fragment.startActivity(intent, null)
            }
            else -> ToastUtil.show(fragment, "您拒绝了定位权限，无法显示当前位置信息。")
        }
        return Unit
    }
}
