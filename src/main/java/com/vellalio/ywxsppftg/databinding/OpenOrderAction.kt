/*
 * A click action that opens OrderFragment inside FragmentAttachActivity through the
 * "fragmentClass" extra. It goes through page.requireActivity(), which throws
 * IllegalStateException when the MineFragment is not attached, and starts the intent from that
 * activity.
 */
package com.vellalio.ywxsppftg.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleActivityUtils
import com.vellalio.app.module.MineFragment
import action.ClickAction

class OpenOrderAction : ClickAction {

    override fun invoke() {
        val activity = page.requireActivity()
        val context: Context = LifecycleActivityUtils.contextOf(activity)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("fragmentClass", "com.vellalio.app.module.order.OrderFragment")
        intent.putExtras(bundle)
        activity.startActivity(intent, null)
    }

    lateinit var page: MineFragment
}
