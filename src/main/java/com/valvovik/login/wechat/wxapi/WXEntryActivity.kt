/*
 * Receives WeChat callbacks for this app: each incoming intent, whether at creation or on reuse,
 * goes to the WeChat API's handleIntent with this activity as handler, which leads to onReq or
 * onResp. For a sign-in reply, success forwards the authorization code to the sign-in page named
 * in the reply's state. Cancel, denial or any other error shows a toast, and each of these cases
 * closes the activity.
 */
package com.valvovik.login.wechat.wxapi

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import auth.AuthHelper
import com.valvovik.base.base.login.LoginDefaultActivity
import com.valvovik.commonbase.plugin.login.LoginDispatcher
import com.valvovik.commonbase.plugin.login.LoginPlugin
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dagger.hilt.android.AndroidEntryPoint
import functions.ClickAction
import javax.inject.Inject
import toast.ToastUtil

@AndroidEntryPoint
class WXEntryActivity : Hilt_WXEntryActivity(), IWXAPIEventHandler {
    /**
     * Built on first use; each use casts it to IWXAPI, so whatever the initializer yields must
     * implement that interface or a ClassCastException follows.
     */
    private val wxApi by lazy(ClickAction(13, this))

    @Inject lateinit var loginDispatcher: LoginDispatcher
    @Inject lateinit var authHelper: AuthHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (wxApi as IWXAPI).handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest one rather than the
        // one the activity started with.
        setIntent(intent)
        (wxApi as IWXAPI).handleIntent(intent, this)
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq) {
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(resp: BaseResp) {
        // Responses of any other type are dropped without calling finish, so the activity stays
        // open.
        if (resp.type == 1) {
            // 微信登录的返回
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    val authResp = resp as SendAuth.Resp
                    // 前往登录: the state comes back from outside, so it may name only the app's sign-in page
                    if (authResp.state != LoginDefaultActivity::class.java.name) { finish(); return }
                    // ComponentName uses this app's package with the class name from state;
                    // SINGLE_TOP with CLEAR_TOP reuses a running sign-in page and removes anything
                    // above it, and the code and plugin name travel as extras.
                    startActivity(Intent()
                        .setComponent(ComponentName(this, authResp.state))
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("code", authResp.code)
                        .putExtra("plugin", LoginPlugin::class.java.simpleName)
                    )
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    ToastUtil.show(this@WXEntryActivity, "您取消了微信登录")
                    finish()
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    ToastUtil.show(this@WXEntryActivity, "您拒绝了微信登录")
                    finish()
                }
                else -> {
                    ToastUtil.show(this@WXEntryActivity, "微信登录失败，错误码:${resp.errCode}")
                    finish()
                }
            }
        }
    }

}
