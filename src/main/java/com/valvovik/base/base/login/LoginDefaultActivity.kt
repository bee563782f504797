/*
 * Builds a two-button sign-in screen in code, and a button tap hands this activity to its login
 * plugin from BaseConfig. Any intent carrying a "code" extra is treated as a platform answer,
 * whether it started the page or arrived later through onNewIntent. onLoginAnswer turns that
 * answer into member params and submits them to the server on the lifecycle scope. A failed submit
 * only shows a toast and leaves the page open for another try.
 */
package com.valvovik.base.base.login

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.valvovik.base.base.BaseConfig
import com.valvovik.base.util.SessionHelper
import com.valvovik.commonbase.plugin.login.LoginDispatcher
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * The sign-in page: WeChat or QQ. The platform's answer comes back as a new intent (WeChat's
 * "code" through WXEntryActivity); the member signed in on the server ends the page with RESULT_OK.
 */
class LoginDefaultActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = BaseConfig.get()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(Button(context).apply {
                text = "微信登录"
                setOnClickListener { config.wechatLogin.get().login(this@LoginDefaultActivity) }
            })
            addView(Button(context).apply {
                text = "QQ登录"
                setOnClickListener { config.qqLogin.get().login(this@LoginDefaultActivity) }
            })
        })
        // The launching intent is checked as well, so an answer that starts the page fresh is
        // still handled.
        onLoginAnswer(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onLoginAnswer(intent)
    }

    private fun onLoginAnswer(intent: Intent) {
        // Only intents with a "code" extra count as answers, so an ordinary launch returns here.
        // The WeChat plugin is the one asked whatever button began the sign-in.
        if (!intent.hasExtra("code")) return
        val plugin = BaseConfig.get().wechatLogin.get()
        lifecycleScope.launch {
            // runCatching keeps a network or token failure from ending the coroutine, so the
            // session check below still runs afterwards.
            runCatching { LoginDispatcher.handler.submit(plugin.api, plugin.params(intent)) }
                .onFailure { ToastUtil.show(this@LoginDefaultActivity, "登录失败：${it.message}") }
            if (SessionHelper.isLoggedIn()) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
