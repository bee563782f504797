/*
 * A span in the consent text that opens WebFragment inside FragmentAttachActivity and passes the
 * chosen page's address as the "url" extra.
 */
package com.valvovik.base.base

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View

/** Opens the user agreement (0) or the privacy statement (1) from the consent dialog. */
class AgreementClickSpan(val activity: BaseSplashActivity, val which: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Any value of which other than 0, such as 2, also opens the privacy statement.
        activity.startActivity(
            Intent(activity, FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", "com.vellalio.app.module.paynow.WebFragment")
                .putExtra("url", if (which == 0) AGREEMENT_URL else PRIVACY_URL)
        )
    }

    companion object {
        const val AGREEMENT_URL = "https://app.example/agreement.html"
        const val PRIVACY_URL = "https://app.example/privacy.html"
    }
}
