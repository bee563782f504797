package observer

import android.database.ContentObserver
import android.os.Handler
import app.ids.DeviceIdProvider

/** Watches the Vivo id provider; a change asks for the id of [type] again. */
class IdObserver(val kind: Int, handler: Handler?) : ContentObserver(handler) {
    var target: Any? = null
    var type: Int = 0

    override fun onChange(selfChange: Boolean) {
        if (target != null) DeviceIdProvider.requestAndWait(type)
    }
}
