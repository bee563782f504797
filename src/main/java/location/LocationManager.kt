package location

import app.support.AppUtils
import com.amap.api.location.AMapLocationClient

/** The one location client that screens share, made on first use from the application context. */
object LocationManager {
    val client: AMapLocationClient by lazy { AMapLocationClient(AppUtils.getAppContext()) }
}
