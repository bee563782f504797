package oaid

import android.content.Context

/** Reads the device's OAID, or null when it has none. */
interface IdSupplier {
    fun getOaid(context: Context?): String?
}
