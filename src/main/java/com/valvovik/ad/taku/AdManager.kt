package com.valvovik.ad.taku

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import adconfig.AdConfig
import com.valvovik.base.base.BaseLifecycleCallbacks
import com.valvovik.base.util.activity

/**
 * The Taku ad manager: which pages get ads, and the ads shown by key. The Taku SDK is not part of
 * this build, so no ad fills: every ad reports closed at once and the flows go on.
 */
class AdManager : AdConfig {
    /** The ad keys shown, in order, and the eCPM and revenue reported for impressions. */
    val shownKeys = mutableListOf<String>()
    var ecpm = 0.0
    var revenue = 0.0

    override fun registerPages(application: Application, pages: Set<Class<*>>, onPageCreated: (Any?) -> Unit) {
        val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f.javaClass in pages) onPageCreated(f)
            }
        }
        application.registerActivityLifecycleCallbacks(object : BaseLifecycleCallbacks(1) {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
                if (activity.javaClass in pages) onPageCreated(activity)
            }
        })
    }

    override fun showAd(activity: Activity, key: String) {
        shownKeys += key
    }

    override fun showSplashAd(activity: Activity, container: ViewGroup, unitIds: List<String>, onClosed: () -> Unit) {
        if (unitIds.isNotEmpty()) shownKeys += "splash_ad"
        onClosed()
    }

    override fun showRewardAd(owner: LifecycleOwner, onClosed: (Any?) -> Unit) {
        shownKeys += "reward_ad"
        onClosed(true)
    }

    override fun register(owner: LifecycleOwner, key: String) {
        owner.lifecycleScope.launchWhenResumed { showAd(owner.activity, key) }
    }

    override fun bind(owner: LifecycleOwner, key: String, container: Any?) {
        shownKeys += key
    }

    fun reportEcpm(value: Double) {
        ecpm = value
    }

    fun reportRevenue(value: Double) {
        revenue += value
    }
}
