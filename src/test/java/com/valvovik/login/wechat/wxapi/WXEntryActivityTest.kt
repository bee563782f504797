/*
 * Drives WXEntryActivity with failed sign-in answers built the way the WeChat SDK sends them. For
 * each error code it checks the toast text, that no activity is started and that the entry
 * activity finishes. answer builds the response, routes it through the SDK channel, checks that
 * the manifest resolves the started intent to WXEntryActivity, and then builds that activity.
 */
package com.valvovik.login.wechat.wxapi

import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.valvovik.base.base.login.LoginDefaultActivity
import com.valvovik.login.wechat.WechatLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** WeChat's failed answer to the sign-in request that LoginDefaultActivity sent, made with the SDK's own channel and checksum. */
    private fun answer(errCode: Int): WXEntryActivity {
        // state carries the class name of the requesting page, and code is set as well, so each
        // failure answer still holds a code.
        val resp = SendAuth.Resp().apply { this.errCode = errCode; code = "AUTH-CODE"; state = LoginDefaultActivity::class.java.name }
        // send calls startActivity on app, which Robolectric records and does not run;
        // nextStartedActivity below takes that intent.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=${WechatLogin.APP_ID}"
            launchMode = 0
            bundle = Bundle().also(resp::toBundle)
        })
        val intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        // the SDK addresses <package>.wxapi.WXEntryActivity, which the manifest declares
        assertEquals(WXEntryActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.targetActivity)
        return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
    }

    /** The answer with the code is the login test's (MineJobsTest, from the 微信登录 button); here WeChat's refusals. */
    @Test
    fun failuresAreToastedAndCloseTheCallback() {
        // The first two cases expect fixed refusal messages, and the third expects a general
        // failure text with the numeric code appended.
        for ((code, text) in listOf(
            BaseResp.ErrCode.ERR_USER_CANCEL to "您取消了微信登录",
            BaseResp.ErrCode.ERR_AUTH_DENIED to "您拒绝了微信登录",
            BaseResp.ErrCode.ERR_SENT_FAILED to "微信登录失败，错误码:${BaseResp.ErrCode.ERR_SENT_FAILED}",
        )) {
            val failed = answer(code)
            assertEquals(text, ShadowToast.getTextOfLatestToast())
            // nextStartedActivity is null when the failure starts nothing, so no code goes back to
            // the sign-in page.
            assertNull(shadowOf(failed).nextStartedActivity)
            assertTrue(failed.isFinishing)
        }
    }
}
