// Stand-in for AMap's map model classes (not served by the registry): plain values.
package com.amap.api.maps.model

class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class CameraPosition(@JvmField val target: LatLng?, @JvmField val zoom: Float, @JvmField val tilt: Float, @JvmField val bearing: Float)

class MyLocationStyle {
    private var myLocationType = 0
    private var interval = 0L
    private var strokeColor = 0
    private var radiusFillColor = 0
    /**
     * Settings are stored but, unlike AMap's class, cannot be read back.
     */
    fun myLocationType(type: Int) = apply { myLocationType = type }
    fun interval(millis: Long) = apply { interval = millis }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun radiusFillColor(color: Int) = apply { radiusFillColor = color }
}
