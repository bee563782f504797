/*
 * Produces one value per selector when invoked, so a single no-argument function type can serve as
 * the initializer of several lazy properties such as those in SessionHelper. Every call runs its
 * branch again, and any caching comes from the caller's lazy delegate. Selector 0 fetches
 * AppConfig through a Hilt entry point. Any selector above 13 falls to the else branch and builds
 * a location client.
 */
package com.valvovik.base.util

import androidx.lifecycle.map
import app.support.AppUtils
import com.amap.api.location.AMapLocationClient
import com.valvovik.base.config.AppConfig
import com.valvovik.base.di.AppComponent
import com.vellalio.ywxsppftg.App
import com.vellalio.app.module.HomeFragment
import com.vellalio.app.module.MineFragment
import com.vellalio.ywxsppftg.module.logistics.LogisticsFragment
import com.vellalio.ywxsppftg.module.logistics.ParcelAdapter
import com.vellalio.ywxsppftg.module.logistics.ParcelDiffCallback
import com.vellalio.mall.module.shop.ShopFragment
import di.AppComponentImpl
import app.location.ui.MapDetailAdapter
import app.location.ui.MapLocationDiffCallback
import app.location.ui.SearchAdapter
import app.location.ui.SearchKeywordDiffCallback
import prefs.appSp
import user.MemberUserInfoRepo

class FactoryFunction(private val selector: Int) : () -> Any {

    override fun invoke(): Any = when (selector) {
        0 -> (dagger.hilt.android.EntryPointAccessors.fromApplication(AppUtils.getApplication(), AppComponent::class.java) as AppComponentImpl)
            .appConfigProvider.get() as AppConfig
        1 -> MemberUserInfoRepo.userInfo
        // Selector 2 maps the user info to whether it is non-null, and selector 3 maps it to
        // whether isVip is true, so a null user gives false for both.
        2 -> SessionHelper.loginState().map(ValueMapper(1))
        3 -> SessionHelper.loginState().map(ValueMapper(0))
        4 -> Unit
        5 -> ParcelAdapter(ParcelDiffCallback)
        6 -> MapDetailAdapter(MapLocationDiffCallback).apply { selectedPosition = -1 }
        7 -> SearchAdapter(SearchKeywordDiffCallback)
        8 -> appSp(AppUtils.getApplication())
        9 -> appSp(AppUtils.getApplication())
        10 -> HomeFragment()
        11 -> ShopFragment()
        12 -> LogisticsFragment()
        13 -> MineFragment()
        else -> AMapLocationClient(App.instance)
    }
}
