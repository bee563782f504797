package com.valvovik.commonbase.plugin.login

import android.app.Activity
import android.content.Intent
import com.valvovik.base.data.net.BaseApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.DefaultConstants
import user.MemberUserInfoRepo

/** A login plugin (WeChat, QQ): signs in on its platform, then as a member on the server. */
abstract class LoginDispatcher(val api: BaseApi) {
    /** Opens the platform's sign-in; its answer comes back to [activity] as an intent. */
    abstract fun login(activity: Activity)

    /** Turns the platform's answer in [intent] into the member's login params. */
    abstract suspend fun params(intent: Intent): MemberLoginParams

    companion object {
        val handler = LoginHandler()
    }

    class LoginHandler {
        /** Signs the member in on the server and keeps the session and its params. */
        suspend fun submit(api: BaseApi, params: MemberLoginParams) {
            val info = api.login(params).data ?: return
            withContext(Dispatchers.Main.immediate) {
                DefaultConstants.memberInfo.value = params
                MemberUserInfoRepo.userInfo.value = info
            }
        }
    }
}
