// Stand-in for AMap's location SDK (not served here; it needs a device and AMap's servers): a device that gives one fix per start, read from the setting app.location ("latitude,longitude").
package com.amap.api.location

import android.content.Context
import android.os.Handler
import android.os.Looper

class AMapLocation(provider: String) : android.location.Location(provider) {
    var errorCode = 0
    var errorInfo = "success"
}

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation)
}

class AMapLocationClientOption {
    enum class AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    var locationMode = AMapLocationMode.Hight_Accuracy
    var interval = 2000L
    var isOnceLocation = false
    var isOnceLocationLatest = false
    var isNeedAddress = true
    var isSensorEnable = false
    var isMockEnable = true
}

class AMapLocationClient(val context: Context) {
    private var listener: AMapLocationListener? = null
    private var option = AMapLocationClientOption()
    private var started = false

    fun setLocationListener(listener: AMapLocationListener?) {
        this.listener = listener
    }

    fun unRegisterLocationListener(listener: AMapLocationListener?) {
        if (this.listener == listener) this.listener = null
    }

    fun setLocationOption(option: AMapLocationClientOption) {
        this.option = option
    }

    // The fix arrives on the main thread after the call returns; without the setting the device has no fix.
    fun startLocation() {
        started = true
        Handler(Looper.getMainLooper()).post {
            if (!started) return@post
            val location = AMapLocation("lbs")
            val parts = System.getProperty("app.location")?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
            if (parts != null && parts.size == 2) {
                location.latitude = parts[0]
                location.longitude = parts[1]
            } else {
                location.errorCode = 12
                location.errorInfo = "no location fix (app.location is not set)"
            }
            listener?.onLocationChanged(location)
        }
    }

    fun stopLocation() {
        started = false
    }

    companion object {
        @JvmStatic
        fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {}

        @JvmStatic
        fun updatePrivacyAgree(context: Context, isAgree: Boolean) {}
    }
}
