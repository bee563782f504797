/*
 * Sets up the application in two steps. initSdk configures the map services key, records privacy
 * consent and builds a location client that takes a single fix. onCreate installs an activity
 * lifecycle hook, registers pages for interstitial and native ads, and then publishes the
 * instance.
 */
package com.vellalio.ywxsppftg

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.ServiceSettings
import com.vellalio.app.module.MultiActionFunction
import com.vellalio.app.module.MineFragment
import com.vellalio.ywxsppftg.module.act.ActivityFragment
import com.vellalio.ywxsppftg.module.budget.BudgetFragment
import com.vellalio.ywxsppftg.module.logistics.LogisticsFragment
import com.vellalio.ywxsppftg.module.profit.ProfitFragment
import com.vellalio.ywxsppftg.module.roi.RoiFragment
import com.vellalio.studyplan.module.schedule.ScheduleFragment
import com.vellalio.app.module.search.SearchFragment
import com.vellalio.app.module.search.inquiry.InquiryFragment
import com.vellalio.tracking.module.search.inquiry.details.DetailsFragment
import com.vellalio.mall.module.shop.GoodsDetailActivity
import com.vellalio.mall.module.shop.search.SearchActivity
import dagger.hilt.android.HiltAndroidApp
import app.res.ActivityLifecycleHook
import location.LocationHolder

@HiltAndroidApp
class App : Hilt_App() {
    companion object {
        /**
         * Assigned at the end of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }

    override fun initSdk() {
        super.initSdk()
        ServiceSettings.getInstance().setApiKey("YOUR_AMAP_API_KEY")
        // The privacy show and agree calls come before AMapLocationClient is constructed below,
        // which the location SDK requires.
        com.amap.api.location.AMapLocationClient.updatePrivacyShow(this, true, true)
        com.amap.api.location.AMapLocationClient.updatePrivacyAgree(this, true)
        // The client and listener are set on a fresh LocationHolder inside apply, so listener here
        // is that holder's property.
        LocationHolder().apply {
            client = AMapLocationClient(this@App)
            client!!.setLocationListener(listener)
            client?.setLocationOption(AMapLocationClientOption().apply {
                // 设置是否只定位一次
                isOnceLocation = true
                // With isOnceLocation on, the client returns one fix per start instead of updating
                // continuously.
                isOnceLocationLatest = true
            })
        }
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityLifecycleHook(1))

        //设置插屏广告位
        val interAdPages = mapOf(
            ProfitFragment::class.java to "inter_ad_page",
            LogisticsFragment::class.java to "inter_ad_page",
            BudgetFragment::class.java to "inter_ad_page",
            ActivityFragment::class.java to "inter_ad_page",
            GoodsDetailActivity::class.java to "inter_ad_page",
            SearchActivity::class.java to "inter_ad_page",
            DetailsFragment::class.java to "inter_ad_page",
            InquiryFragment::class.java to "inter_ad_page",
            ScheduleFragment::class.java to "inter_ad_page",
            RoiFragment::class.java to "inter_ad_page",
        )
        val nativeAdPages = mapOf(
            MineFragment::class.java to "native_ad_all",
            SearchFragment::class.java to "native_ad_all",
            DetailsFragment::class.java to "native_ad_all",
            GoodsDetailActivity::class.java to "native_ad_all",
        )
        // Pages come from the union of both key sets. DetailsFragment and GoodsDetailActivity
        // appear in both maps, so the 10 interstitial keys and 4 native keys yield 12 pages.
        // MultiActionFunction receives both maps.
        adManager().registerPages(
            this,
            interAdPages.keys + nativeAdPages.keys,
            MultiActionFunction(4, interAdPages, nativeAdPages)
        )

        instance = this
    }
}
