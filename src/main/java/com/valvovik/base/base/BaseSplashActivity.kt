package com.valvovik.base.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.valvovik.base.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import prefs.SpUtils

/**
 * The launcher's base: the privacy consent on the first start, then the splash gate and the splash
 * ad, then [onAdFinished].
 */
abstract class BaseSplashActivity : AppCompatActivity() {
    val serviceConfig by lazy { EntryPointAccessors.fromApplication(this, AppComponent::class.java).getAppConfig() }

    abstract fun getAdContainer(): ViewGroup

    abstract fun getLayoutId(): Int

    abstract fun getAdUnitIds(): Array<String>

    /** Whether the ad unit at [counter] (1 for the first) may show. */
    abstract fun shouldShowAd(counter: Int): Boolean

    abstract fun onAdFinished()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        lifecycleScope.launch {
            if (SpUtils.sp(this@BaseSplashActivity).getBoolean("READ_AND_AGREE", false)) {
                onPrivacyAgreed()
            } else {
                // Agreeing calls onPrivacyAgreed; refusing finishes this activity.
                channelFlow { privacyDialogCoroutine(this@BaseSplashActivity) }.collect()
            }
        }
    }

    /** Waits for the splash gate, then shows the splash ad; its end leads on to [onAdFinished]. */
    open suspend fun onPrivacyAgreed() {
        channelFlow { splashFlowCoroutine(this@BaseSplashActivity) }.collect()
        val unitIds = getAdUnitIds().filterIndexed { index, _ -> shouldShowAd(index + 1) }
        BaseConfig.get().adManager.showSplashAd(this, getAdContainer(), unitIds) { onAdFinished() }
    }
}
