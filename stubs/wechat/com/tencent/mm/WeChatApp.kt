// Stand-in for the WeChat app (a sign-in service, not rebuilt here). The host (AppRunner, the tests) installs it as
// the package com.tencent.mm, signed as the WeChat OpenSDK checks WeChat, so that the real SDK, unchanged, sends its
// requests to it. It answers a sign-in request as WeChat does once its user agrees: a SendAuth response with ERR_OK,
// a code and the request's state, sent through the SDK's own channel to the app's <package>.wxapi.WXEntryActivity.
// Its one WeChat account is `account`; the stub server's /sns stand-ins take the code as that account.
package com.tencent.mm

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Shadows.shadowOf

object WeChatApp {
    const val PACKAGE = "com.tencent.mm"
    var account = "0001"

    /** Installs WeChat on this device, with the certificate the SDK knows WeChat by. */
    fun install(context: Context) {
        val certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = PACKAGE
            applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(certificate))
        })
    }

    /** Takes an intent the SDK sent to WeChat; a sign-in request is answered, anything else is ignored. */
    fun handle(context: Context, intent: Intent) {
        val extras = intent.extras ?: return
        if (extras.getInt("_wxapi_command_type") != ConstantsAPI.COMMAND_SENDAUTH) return
        val request = SendAuth.Req(extras)
        val appId = Uri.parse(intent.getStringExtra("_mmessage_content")).getQueryParameter("appid")
        val response = SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            code = account
            state = request.state
            transaction = request.transaction
        }
        MMessageActV2.send(context, MMessageActV2.Args().apply {
            targetPkgName = intent.getStringExtra("_mmessage_appPackage")
            content = "weixin://sendresp?appid=$appId"
            bundle = Bundle().also(response::toBundle)
                .apply { putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG) }
        })
    }
}
