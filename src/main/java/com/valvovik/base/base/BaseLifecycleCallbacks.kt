/*
 * Gives empty bodies to every ActivityLifecycleCallbacks method, so BaseConfig's activity tracking
 * and AdManager's page registration override only the methods they need.
 */
package com.valvovik.base.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Activity callbacks that do nothing unless overridden; [id] tells the registrations apart. */
open class BaseLifecycleCallbacks(val id: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * BaseConfig overrides this to remove the activity from its list.
     */
    override fun onActivityDestroyed(activity: Activity) {}
}
