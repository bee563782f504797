/*
 * Builds a bottom radio-button bar from the tab list and swaps fragments in one container as the
 * checked button changes. Each button carries its TabItem in its tag, which onCheckedChanged reads
 * back to find or create that tab's fragment by tag. onStop sets a flag that is never cleared, so
 * every onStart after the first stop shows the return ad.
 */
package com.vellalio.ywxsppftg.module.main

import com.valvovik.base.base.BaseConfig

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.view.get
import androidx.lifecycle.Lifecycle

import com.vellalio.app.module.HomeFragment
import com.vellalio.app.module.MineFragment
import com.vellalio.mall.module.shop.ShopFragment
import com.vellalio.ywxsppftg.R
import com.vellalio.ywxsppftg.module.logistics.LogisticsFragment
import com.vellalio.ywxsppftg.databinding.ActivityMainBinding

import dagger.hilt.android.AndroidEntryPoint

import splitties.views.dsl.core.view

import tab.TabItem

/**
 * @Description: 主页面
 */
@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<ActivityMainBinding>(), RadioGroup.OnCheckedChangeListener {

    companion object {
        /**
         * Indexes the radio group's children, which follow the order of tabs, so 0 checks the
         * first tab at startup.
         */
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * False at creation, so the first onStart shows no return ad.
     */
    private var shouldShowReturnAd = false
    private val tabs = listOf(
        TabItem("首页", R.drawable.main_tab_1, ::HomeFragment, R.drawable.main_tab_1_s),
        TabItem("商品", R.drawable.main_tab_2, ::ShopFragment, R.drawable.main_tab_2_s),
        TabItem("物流", R.drawable.main_tab_3, ::LogisticsFragment, R.drawable.main_tab_3_s),
        TabItem("我的", R.drawable.main_tab_4, ::MineFragment, R.drawable.main_tab_4_s)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        for (tab in tabs) {
            // the button comes from the registered view factory
            binding.radioGroup.addView(view<RadioButton> {
                text = tab.fragmentTag
                setCompoundDrawablesWithIntrinsicBounds(null, tab.drawable, null, null)
                setTextColor(tab.textColor)
                // onCheckedChanged reads this tag back with a safe cast and ignores a button
                // without a TabItem.
                tag = tab
                setButtonDrawable(null)
                setBackgroundResource(0)
                gravity = Gravity.CENTER
            }, LinearLayout.LayoutParams(0, MATCH_PARENT, 1f))
        }
        // Set before the default check so that check fires onCheckedChanged and shows the first
        // fragment.
        binding.radioGroup.setOnCheckedChangeListener(this)
        (binding.radioGroup[DEFAULT_TAB_INDEX] as RadioButton).isChecked = true
    }

    override fun onStart() {
        super.onStart()
        if (shouldShowReturnAd) {
            BaseConfig.get().adManager.showAd(this, "return_inter")
        }
    }

    override fun onStop() {
        super.onStop()
        shouldShowReturnAd = true
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        (group.findViewById<RadioButton>(checkedId).tag as? TabItem)?.let { tab ->
            val fragmentTag = tab.fragmentTag
            val createFragment = tab.createFragment
            // Reuses a fragment the manager already holds under this tag, otherwise builds one
            // from the tab's factory.
            val fragment =
                supportFragmentManager.findFragmentByTag(fragmentTag) ?: createFragment()
            supportFragmentManager.beginTransaction().apply {
                // Hides every attached fragment, the chosen one included; it is shown again below
                // if already added.
                supportFragmentManager.fragments.forEach {
                    hide(it)
                    if (it != fragment) {
                        // Caps other tabs at STARTED so only the visible fragment reaches RESUMED.
                        setMaxLifecycle(it, Lifecycle.State.STARTED)
                    }
                }
                if (fragment.isAdded) {
                    show(fragment)
                } else {
                    // The tag given here is what later findFragmentByTag lookups match.
                    add(R.id.attach_layout, fragment, fragmentTag)
                }
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                commitAllowingStateLoss()
            }
            // Runs on every check change, including the default check in onCreate.
            BaseConfig.get().adManager.showAd(this, "inter_ad_tab")
        }
    }

}
