package oaid

import app.ids.DeviceIdProvider

/** The OAID last fetched on this device ("" when the ROM supports none), as DeviceIdProvider keeps it. */
object OaidHelper {
    var cachedOaid: String?
        get() = DeviceIdProvider.cachedOaid
        set(value) { DeviceIdProvider.cachedOaid = value }
}
