/*
 * A click listener on MineFragment that starts FragmentAttachActivity with a "fragmentClass" extra
 * naming FeedbackActivity as a plain string. The context is taken from page through
 * LifecycleActivityUtils, and page must be assigned before any click.
 */
package com.vellalio.ywxsppftg.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleActivityUtils
import com.vellalio.app.module.MineFragment

class OpenFeedbackListener : OnClickListener {

    override fun onClick(v: View?) {
        val context: Context = LifecycleActivityUtils.contextOf(page)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("fragmentClass", "com.valvovik.base.page.FeedbackActivity")
        intent.putExtras(bundle)
        page.startActivity(intent, null)
    }

    lateinit var page: MineFragment
}
