/*
 * Static shortcuts that Java can call through @JvmStatic, reaching the BaseConfig application, its
 * context, its newest live activity and the click-action binding.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.view.View
import action.ClickAction
import adapters.ViewAdapters
import com.valvovik.base.base.BaseConfig

object AppUtils {
    /**
     * Fails with a null error if called before BaseConfig.onCreate has set the application.
     */
    @JvmStatic
    fun getApplication(): BaseConfig = BaseConfig.get()

    @JvmStatic
    fun getAppContext(): Context = getApplication().applicationContext

    @JvmStatic
    fun getContext(): Context = getAppContext()

    /** The most recently created activity that is still alive, if any. */
    @JvmStatic
    fun currentActivity(): Activity? = getApplication().activities.lastOrNull()

    @JvmStatic
    fun setClickAction(view: View, action: ClickAction?) = ViewAdapters.setClickAction(view, action)
}
