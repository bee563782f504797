/*
 * Splash screen that starts a progress animation on creation, decides from remote config whether
 * the splash ad may show, and moves to MainActivity once the ad flow reports it has finished.
 */
package com.vellalio.app.module

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.valvovik.base.util.LifecycleActivityUtils
import com.vellalio.ywxsppftg.module.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.res.LayoutIds
import app.res.ViewIds
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    override fun getAdContainer(): ViewGroup = findViewById(ViewIds.ad_layout)
    override fun getLayoutId(): Int = LayoutIds.activity_splash
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope cancels the animation coroutine when the activity is destroyed.
        lifecycleScope.launch {
            with(com.vellalio.app.module.SplashProgressAnimator(this@SplashActivity)) { animate() }
        }
    }

    override fun getAdUnitIds(): Array<String> =
        arrayOf("YOUR_SPLASH_AD_UNIT_ID_1", "YOUR_SPLASH_AD_UNIT_ID_2")

    override fun shouldShowAd(counter: Int): Boolean {
        // Needs the splash_ad flag on and counter at most the configured limit; a missing or
        // non-numeric limit becomes 0. Example: with limit "2", counter 2 returns true and counter
        // 3 returns false.
        val runnable = serviceConfig.isEnabled("splash_ad") &&
            counter <= (runCatching { Integer.parseInt(serviceConfig.getString("splash_ad")) }.getOrDefault(0))
        return runnable
    }

    override fun onAdFinished() {
        val intent = Intent(LifecycleActivityUtils.getContext2(this), MainActivity::class.java)
        startActivity(intent, null)
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }
}
