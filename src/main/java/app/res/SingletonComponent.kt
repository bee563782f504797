/*
 * Holds the app-wide objects as fields that each wrap a number, and each number matches the
 * SwitchProvider case whose result is cast back from that field. Calls such as getAppConfig read
 * these fields, so an object is built from its numbered case and the fields it depends on.
 */
package app.res

import a4.ProviderRegistry
import android.content.pm.ApplicationInfo
import app.device.DeviceHelper
import app.util.wrapFlow
import com.valvovik.ad.taku.AdManager
import com.valvovik.base.config.AppConfigSource
import com.valvovik.base.di.AppComponent
import di.FragmentComponentImpl
import entry.EntryPointContract
import marker.ComponentMarker

class SingletonComponent constructor(val contextModule: ProviderRegistry, val serviceModule: DeviceHelper) : FragmentComponentImpl(), AppComponent, AppEntryPoint, EntryPointContract, dagger.hilt.android.internal.managers.AppComponentEntryPoints, ComponentMarker {

    val self = this

    /**
     * The number passed to wrapFlow equals the SwitchProvider case that builds this value, e.g.
     * baseUrl is 3 and case 3 returns the server URL string.
     */
    val baseUrl = wrapFlow(3)
    val okHttpClient = wrapFlow(4)
    val gson = wrapFlow(5)

    val retrofit = wrapFlow(2)

    val baseApi = wrapFlow(1)
    val appConfigSource = wrapFlow(0)

    @JvmField
    val appConfig = wrapFlow(6)

    val adSdk = wrapFlow(8)
    val defaultAdConfig = wrapFlow(9)
    @JvmField
    val adConfig = wrapFlow(7)

    @JvmField
    val qqLogin = wrapFlow(10)
    val wechatApi = wrapFlow(12)
    @JvmField
    val wechatLogin = wrapFlow(11)

    @JvmField
    val payRepositoryProvider = wrapFlow(13)

    val appDatabase = wrapFlow(15)
    val collectGoodsDao = wrapFlow(14)

    val goodsApi = wrapFlow(16)
    val footprintGoodsDao = wrapFlow(17)
    val searchKeywordRecordDao = wrapFlow(18)
    val parcelRecordDao = wrapFlow(19)
    val goodsRepository = wrapFlow(20)
    val goodsOrderDao = wrapFlow(21)
    val searchHistoryDao = wrapFlow(22)

    /**
     * Reads the FLAG_DEBUGGABLE bit of the application info; any exception while reading leaves
     * the result false, but a null context fails in the Dagger null check first.
     */
    fun isDebuggable(): Boolean {
        val context = contextModule.context
        dagger.internal.Preconditions.checkNotNullFromProvides(context)
        var debuggable = false
        try {
            if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                debuggable = true
            }
        } catch (e: Exception) {
        }
        return debuggable
    }

    /**
     * This property and configProvider both return the field for index 0, which SwitchProvider
     * builds as an AppConfig, not the AppConfigSource from index 6 that getAppConfig returns.
     */
    override val appConfigProvider get() = appConfigSource

    override val configProvider get() = appConfigSource

    /**
     * adSdk is index 8, which SwitchProvider builds as a new AdManager.
     */
    override fun getAdRevenueTracker() = adSdk.get() as AdManager

    override fun getAppConfig(): AppConfigSource {
        return appConfig.get() as AppConfigSource
    }
}
