package rom

import listener.OaidListener

/** The OAID support of the device's ROM. */
interface RomHelper {
    fun isSupported(): Boolean
    fun fetch(listener: OaidListener)
}
