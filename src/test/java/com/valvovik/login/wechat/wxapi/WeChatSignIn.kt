package com.valvovik.login.wechat.wxapi

import com.tencent.mm.WeChatApp
import com.valvovik.base.base.login.LoginDefaultActivity
import com.vellalio.app.module.HomeTiles
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test helper: signs in as a user does. 微信登录 on the sign-in page sends the SDK's request to WeChat (the stand-in of
 * stubs/wechat); its answer reaches WXEntryActivity through the manifest's alias, which hands the code back to the page
 * already open (single top). The member login then runs on the stub server; the caller lets it finish.
 */
object WeChatSignIn {
    fun from(page: ActivityController<LoginDefaultActivity>) {
        val app = RuntimeEnvironment.getApplication()
        WeChatApp.install(app)
        HomeTiles.find(page.get().window.decorView, "微信登录")!!.performClick()
        WeChatApp.handle(app, shadowOf(app).nextStartedActivity)
        val answer = shadowOf(app).nextStartedActivity
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get()
        page.newIntent(shadowOf(entry).nextStartedActivity)
    }
}
