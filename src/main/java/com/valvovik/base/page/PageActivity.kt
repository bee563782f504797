package com.valvovik.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valvovik.base.base.AgreementClickSpan

/** The base library's privacy page (隐私政策), hosted by FragmentAttachActivity: the privacy statement that the consent dialog's 《隐私声明》 link opens. */
class PageActivity : PageFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            webViewClient = WebViewClient()
            loadUrl(AgreementClickSpan.PRIVACY_URL)
        }
}
