/*
 * Changes the activity window's status bar through system UI flags, so the bar takes part in the
 * page layout.
 */
package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Status bar looks: see-through over the page, and dark icons for light pages.
 */
object StatusBarUtil {
    fun setTransparent(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        // OR keeps any flags set earlier, and LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the
        // content draw under the bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun setLightMode(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
