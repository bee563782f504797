/*
 * A two-step WeChat sign-in plugin. login sends an authorization request through the WeChat SDK
 * with the calling activity's class name as its state. When the code comes back, params exchanges
 * it through AuthHelper for an access token and openid. It then fetches the user's profile and
 * returns it as member params with login type 1.
 */
package com.valvovik.login.wechat

import android.app.Activity
import android.app.Application
import android.content.Intent
import auth.AuthHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valvovik.base.data.net.BaseApi
import com.valvovik.commonbase.plugin.login.LoginDispatcher
import com.valvovik.commonbase.plugin.login.MemberLoginParams

/** WeChat sign-in: WeChat answers WXEntryActivity, which hands the code on to the activity in the request's state. */
class WechatLogin(val application: Application, val authHelper: AuthHelper, api: BaseApi) : LoginDispatcher(api) {
    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        const val APP_SECRET = "YOUR_WECHAT_APP_SECRET"
        const val LOGIN_TYPE = 1
    }

    override fun login(activity: Activity) {
        val api = WXAPIFactory.createWXAPI(application, APP_ID, true)
        api.registerApp(APP_ID)
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = activity.javaClass.name
        })
    }

    override suspend fun params(intent: Intent): MemberLoginParams {
        // A missing code becomes an empty string, which goes to the token exchange unchanged.
        val token = authHelper.accessToken(APP_ID, APP_SECRET, intent.getStringExtra("code").orEmpty(), "authorization_code")
        val user = authHelper.userInfo(token.access_token, token.openid)
        return MemberLoginParams(user.openid, user.nickname, user.headimgurl, LOGIN_TYPE)
    }
}
