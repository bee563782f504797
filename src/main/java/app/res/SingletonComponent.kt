package app.res

import a4.ProviderRegistry
import android.content.pm.ApplicationInfo
import app.device.DeviceHelper
import app.util.Utils
import com.valvovik.base.config.AppConfigSource
import com.valvovik.base.di.AppComponent
import entry.EntryPointContract
import marker.ComponentMarker

class SingletonComponent constructor(val contextModule: ProviderRegistry, val serviceModule: DeviceHelper) : AppComponent, AppEntryPoint, EntryPointContract, dagger.hilt.android.internal.managers.d, ComponentMarker {

    val self = this

    val baseUrl = Utils.wrapFlow(this, 3)
    val okHttpClient = Utils.wrapFlow(this, 4)
    val gson = Utils.wrapFlow(this, 5)

    val retrofit = Utils.wrapFlow(this, 2)

    val baseApi = Utils.wrapFlow(this, 1)
    val appConfigSource = Utils.wrapFlow(this, 0)

    val appConfig = Utils.wrapFlow(this, 6)

    val adSdk = Utils.wrapFlow(this, 8)
    val defaultAdConfig = Utils.wrapFlow(this, 9)
    val adConfig = Utils.wrapFlow(this, 7)

    val qqLogin = Utils.wrapFlow(this, 10)
    val wechatApi = Utils.wrapFlow(this, 12)
    val wechatLogin = Utils.wrapFlow(this, 11)

    val alipayPay = Utils.wrapFlow(this, 13)

    val appDatabase = Utils.wrapFlow(this, 15)
    val collectGoodsDao = Utils.wrapFlow(this, 14)

    val goodsApi = Utils.wrapFlow(this, 16)
    val footprintGoodsDao = Utils.wrapFlow(this, 17)
    val searchKeywordRecordDao = Utils.wrapFlow(this, 18)
    val parcelRecordDao = Utils.wrapFlow(this, 19)
    val goodsRepository = Utils.wrapFlow(this, 20)
    val goodsOrderDao = Utils.wrapFlow(this, 21)
    val searchHistoryDao = Utils.wrapFlow(this, 22)

    fun isDebuggable(): Boolean {
        val context = contextModule.context
        com.bumptech.glide.c.f(context)
        var debuggable = false
        try {
            if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                debuggable = true
            }
        } catch (e: Exception) {
        }
        return debuggable
    }

    fun getAppConfig(): AppConfigSource {
        return appConfig.get() as AppConfigSource
    }
}
