/*
 * Click listener on MineFragment that opens FragmentAttachActivity and passes PageFragment's class
 * name in the extras.
 */
package com.vellalio.ywxsppftg.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.page.PageFragment
import com.valvovik.base.util.LifecycleActivityUtils
import com.vellalio.app.module.MineFragment

// Opens FragmentAttachActivity hosting PageFragment.
class OpenFragmentActivityClickListener : View.OnClickListener {
    lateinit var fragment: MineFragment
    override fun onClick(v: View) {
        val targetFragment = PageFragment::class.java.name

        val ctx = LifecycleActivityUtils.getContext2(fragment)
        val intent = Intent(ctx, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // The class name is a String stored with putSerializable under the key fragmentClass, so
        // the receiving side must read that same key.
        bundle.putSerializable("fragmentClass", targetFragment)
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }
}
