/*
 * A click listener on MineFragment that opens the account setting screen for a logged-in user
 * only. Otherwise it shows a "please log in first" toast. The screen starts as
 * FragmentAttachActivity with a "fragmentClass" extra naming AccountSettingActivity as a string.
 */
package com.vellalio.ywxsppftg.databinding

import common.ToastUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleActivityUtils
import com.valvovik.base.util.SessionHelper
import com.vellalio.app.module.MineFragment

class OpenAccountSettingListener : OnClickListener {

    override fun onClick(v: View?) {
        page.run {
            val activity = this
            if (!SessionHelper.isLoggedIn()) {
                ToastUtil.show(activity, "请先登录再使用此功能")
                // Because run is inline, this return exits onClick itself, so no intent is built.
                return
            }
            val context: Context = LifecycleActivityUtils.contextOf(activity)
            val intent = Intent(context, FragmentAttachActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("fragmentClass", "com.valvovik.base.page.AccountSettingActivity")
            intent.putExtras(bundle)
            activity.startActivity(intent, null)
        }
    }

    lateinit var page: MineFragment
}
