package com.lorradex.ju

/** Listener of one ad, with the ad's info. */
interface AdListener {
    fun getInfo(): AdInfo

    class AdInfo(val type: String?)
}
