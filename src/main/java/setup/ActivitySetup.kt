package setup

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.WindowManager

/** What every activity of the app gets before its onCreate. */
object ActivitySetup {
    /** The app's screens are laid out for portrait only. */
    @JvmStatic
    fun prepare(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** The window shrinks above the keyboard, so the input fields stay in view. */
    @JvmStatic
    fun adjust(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
