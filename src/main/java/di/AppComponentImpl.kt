package di

import com.valvovik.ad.taku.AdManager
import inject.ScopedProvider

/** The application component's bindings as the base library reads them. */
interface AppComponentImpl {
    val appConfigProvider: ScopedProvider

    fun getAdRevenueTracker(): AdManager
}
