package provider

import android.content.Context

/** Reads the device's OAID, or null when it has none. */
interface OaidSource {
    fun getOaid(context: Context?): String?
}
