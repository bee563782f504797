/*
 * Shows the chat page from ChatViewModel in a WebView. If the URL is blank, it shows a toast and
 * closes the host activity instead.
 */
package com.vellalio.app.module.paynow

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.vellalio.ywxsppftg.databinding.FragmentWebBinding
import dagger.hilt.android.AndroidEntryPoint
import statusbar.StatusBarUtil
import toast.ToastUtil

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>() {

    private val viewModelLazy by viewModels<ChatViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())

        val viewDataBinding = binding
        // Exposes the fragment and the view model to the layout's data binding expressions.
        viewDataBinding.page = this@WebFragment
        viewDataBinding.viewModel = viewModelLazy
        requireActivity().title = ""

        val chatUrl = viewModelLazy.chatUrl
        // This returns before any WebView setup, so a blank or whitespace-only URL is never
        // loaded.
        if (chatUrl.isBlank()) {
            ToastUtil.showToast(this, "链接为空")
            activity?.finish()
            return
        }
        viewDataBinding.webView.settings.javaScriptEnabled = true
        viewDataBinding.webView.settings.domStorageEnabled = true
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        viewDataBinding.webView.webViewClient = WebViewClient()
        viewDataBinding.webView.webChromeClient = WebChromeClient()
        viewDataBinding.webView.loadUrl(chatUrl)
    }
}
