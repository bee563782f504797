package logging

import android.util.Log

/** Writes the HTTP log to logcat while [enabled]. */
class InterceptorLogger {
    var enabled = false

    fun log(message: String) {
        if (enabled) Log.d("OkHttp", message)
    }
}
