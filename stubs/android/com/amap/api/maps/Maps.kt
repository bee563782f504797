// Stand-in for AMap's 3D map SDK (not served here; it needs AMap's servers and native libraries): the map view is a plain view whose camera moves and reports each finished move.
package com.amap.api.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val map = AMap()
    fun onCreate(savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}
    fun onSaveInstanceState(outState: Bundle) {}
}

class CameraUpdate(val position: CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(CameraPosition(latLng, zoom, 0f, 0f))
}

class UiSettings {
    var isZoomControlsEnabled = true
    var isMyLocationButtonEnabled = false
    var isScaleControlsEnabled = false
    var isCompassEnabled = false
}

class AMap {
    interface OnCameraChangeListener {
        fun onCameraChange(position: CameraPosition?)
        fun onCameraChangeFinish(position: CameraPosition?)
    }

    var cameraPosition = CameraPosition(LatLng(39.90923, 116.397428), 10f, 0f, 0f)
        private set
    var myLocationStyle: MyLocationStyle? = null
    var isMyLocationEnabled = false
    val uiSettings = UiSettings()
    private var cameraChangeListener: OnCameraChangeListener? = null

    fun setOnCameraChangeListener(listener: OnCameraChangeListener?) {
        cameraChangeListener = listener
    }

    // Like the real map, the move ends after the call returns, on the main thread.
    fun animateCamera(update: CameraUpdate) {
        cameraPosition = update.position
        Handler(Looper.getMainLooper()).post {
            cameraChangeListener?.onCameraChange(update.position)
            cameraChangeListener?.onCameraChangeFinish(update.position)
        }
    }
}
