package com.valvovik.base.base

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.vellalio.app.module.Hilt_SplashActivity

/** Injects the splash activity from its component once its context is available. */
class ContextAvailableCallback(val activity: Hilt_SplashActivity, val id: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            activity.generatedComponent()
        }
    }
}
