package com.valvovik.login.qq

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.valvovik.base.data.net.BaseApi
import com.valvovik.commonbase.plugin.login.LoginDispatcher
import com.valvovik.commonbase.plugin.login.MemberLoginParams
import toast.ToastUtil

/**
 * QQ sign-in. QQ's open SDK is not part of this build, so no QQ sign-in can start here: the user is
 * told so, as QQ's SDK does when QQ is missing.
 */
class QqLogin(val application: Application, api: BaseApi) : LoginDispatcher(api) {
    override fun login(activity: Activity) {
        ToastUtil.show(activity, "未安装QQ")
    }

    override suspend fun params(intent: Intent): MemberLoginParams = throw IllegalStateException("QQ sign-in did not start")
}
