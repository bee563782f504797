/*
 * A click action on HomeFragment that starts FragmentAttachActivity with a "fragmentClass" extra
 * naming RoiFragment as a string. The context comes from LifecycleActivityUtils.contextOf(page),
 * and page must be set before invoke runs.
 */
package com.vellalio.ywxsppftg.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleActivityUtils
import com.vellalio.app.module.HomeFragment
import action.ClickAction

class OpenRoiAction : ClickAction {
    override fun invoke() {
        val context: Context = LifecycleActivityUtils.contextOf(page)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("fragmentClass", "com.vellalio.ywxsppftg.module.roi.RoiFragment")
        intent.putExtras(bundle)
        page.startActivity(intent, null)
    }

    lateinit var page: HomeFragment
}
