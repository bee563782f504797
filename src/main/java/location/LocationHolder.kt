package location

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener

/** The app's location client and the last fix it delivered. */
class LocationHolder {
    var client: AMapLocationClient? = null
    var location: AMapLocation? = null

    val listener = AMapLocationListener { location = it }
}
