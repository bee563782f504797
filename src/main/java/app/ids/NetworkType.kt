/*
 * Sorts a connection into none, Wi-Fi or a mobile generation; fromSubtype maps a TelephonyManager
 * network-type code to a mobile kind or to NONE.
 */
package app.ids

import android.telephony.TelephonyManager

/** Kind of network connection. */
enum class NetworkType {
    NONE, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G;

    companion object {
        /** The kind of a mobile connection of the given TelephonyManager network type. */
        @JvmStatic
        fun fromSubtype(subtype: Int): NetworkType = when (subtype) {
            // For example, NETWORK_TYPE_EDGE matches here and gives MOBILE_2G.
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> MOBILE_2G
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> MOBILE_4G
            TelephonyManager.NETWORK_TYPE_NR -> MOBILE_5G
            // Only the unknown code gives NONE; any code not listed, such as UMTS or HSPA, falls
            // to MOBILE_3G.
            TelephonyManager.NETWORK_TYPE_UNKNOWN -> NONE
            else -> MOBILE_3G
        }
    }
}
