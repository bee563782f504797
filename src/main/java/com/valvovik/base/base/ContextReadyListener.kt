package com.valvovik.base.base

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.vellalio.ywxsppftg.module.main.Hilt_MainActivity

/** Injects the main activity from its component once its context is available. */
class ContextReadyListener(val activity: Hilt_MainActivity<*>, val id: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            activity.generatedComponent()
        }
    }
}
