/*
 * Passes every read and write straight to DeviceIdProvider and keeps no state of its own.
 */
package identifier

import android.content.Context
import app.ids.DeviceIdProvider
import worker.IdCallback

/** The Vivo id provider's state, as DeviceIdProvider keeps it. */
object DeviceProvider {
    fun getInstance(context: Context) = DeviceIdProvider.getInstance(context)

    val isIdSupported get() = DeviceIdProvider.isIdSupported

    val oaid get() = DeviceIdProvider.cachedOaid

    fun requestAndWait(type: Int) = DeviceIdProvider.requestAndWait(type)

    /**
     * Setting this replaces DeviceIdProvider's callback for all its users.
     */
    var idCallback: IdCallback?
        get() = DeviceIdProvider.idCallback
        set(value) { DeviceIdProvider.idCallback = value }

    /**
     * Throws NullPointerException while DeviceIdProvider.appContext is unset.
     */
    val appContext2 get() = DeviceIdProvider.appContext!!

    val instance get() = DeviceIdProvider.sharedInstance
}
