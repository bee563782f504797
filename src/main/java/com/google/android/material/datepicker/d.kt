/*
 * Provides one click-listener type shared by many screens: q picks a branch in onClick, and r
 * holds the object that branch acts on. Most branches turn the click into a back press, a dialog
 * dismissal or an action call. Branch 3 saves channel settings, branch 6 restarts the app, and the
 * else branch drops repeated clicks.
 */
package com.google.android.material.datepicker

import app.location.ui.SelectItemAction
import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.support.AppUtils
import com.valvovik.base.base.BaseActivity
import com.valvovik.base.base.ChannelConfigFragment
import com.valvovik.base.config.AppConfig
import com.valvovik.base.di.AppComponent
import com.dalrotix.viewx.activity.CrashActivity
import inject.GeneratedAppComponent
import prefs.EncryptedPrefs
import resources.ResourceIds
import action.ClickAction
import kotlin.system.exitProcess

class d(@JvmField val q: Int, @JvmField val r: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (q) {
            // Every step is null-safe, so a null picker, a missing view or an absent tagged toggle
            // makes the click do nothing.
            0 -> (r as MaterialDatePicker<*>?)?.view?.findViewWithTag<View>(MaterialDatePicker.TOGGLE_BUTTON_TAG)?.performClick()
            1 -> {
                (r as BaseActivity).onBackPressedDispatcher.onBackPressed()
            }
            2 -> (r as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
            3 -> {
                val cfg = (dagger.hilt.android.EntryPointAccessors.fromApplication(AppUtils.getAppContext(), AppComponent::class.java) as GeneratedAppComponent).configProvider.get() as AppConfig
                val f = r as ChannelConfigFragment
                // Saves the selected index through the config's delegated property at slot 3. A
                // null selection throws at the !! before anything is written.
                cfg.storedIntDelegate.setValue(cfg, AppConfig.delegatedProperties[3], (f.selectedIndex.value!! as Number).toInt())
                // The core-ktx edit block applies these changes asynchronously by default; a null
                // forceNoAd value throws inside it.
                EncryptedPrefs.encryptedSp(f.requireContext()).edit {
                    putString("channel", f.channel.value as String?)
                    putBoolean("forceNoAd", f.forceNoAd.value!! as Boolean)
                }
                // The empty result is set before dismiss so that a listener registered under this
                // key hears about the save.
                f.setFragmentResult("ChannelConfigDialog", bundleOf())
                f.dismiss()
            }
            4 -> (r as Dialog?)?.dismiss()
            5 -> (r as SelectItemAction).invoke()
            6 -> {
                val act = r as CrashActivity
                // If the package has no launch intent, nothing is started, but the activity still
                // finishes and the process exits with status 0.
                act.packageManager.getLaunchIntentForPackage(act.packageName)?.apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    act.startActivity(this)
                }
                act.finish()
                exitProcess(0)
            }
            else -> {
                // Ignore clicks that come within 300 ms of the previous one
                val now = SystemClock.uptimeMillis()
                // A view that has never been clicked has no tag, which counts as 0, so its first
                // click passes. The tag changes only on accepted clicks, so the window runs from
                // the last accepted one. For example, with a last accepted click at 1000, a click
                // at 1250 is ignored, one at exactly 1300 is also ignored, and one at 1301 runs.
                val lastClick = (v.getTag(ResourceIds.qmui_click_timestamp) as? Long) ?: 0L
                if (now - lastClick > 300L) {
                    v.setTag(ResourceIds.qmui_click_timestamp, now)
                    (r as ClickAction).invoke()
                }
            }
        }
    }
}
