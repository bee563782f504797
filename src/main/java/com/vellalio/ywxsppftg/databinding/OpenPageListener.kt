/*
 * A click listener on MineFragment that starts FragmentAttachActivity with a "fragmentClass"
 * extra. The extra is taken from PageActivity::class.java.name rather than a literal, so it
 * follows that class if it is renamed. page must be assigned before any click.
 */
package com.vellalio.ywxsppftg.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.page.PageActivity
import com.valvovik.base.util.LifecycleActivityUtils
import com.vellalio.app.module.MineFragment

class OpenPageListener : OnClickListener {

    override fun onClick(v: View?) {
        val context: Context = LifecycleActivityUtils.contextOf(page)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("fragmentClass", PageActivity::class.java.name)
        intent.putExtras(bundle)
        page.startActivity(intent, null)
    }

    lateinit var page: MineFragment
}
