package com.valvovik.base.config

import android.content.Context
import androidx.core.content.edit
import com.valvovik.base.data.net.BaseApi
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import prefs.EncryptedPrefs
import prefs.SpUtils

/** The app's own settings on this device, kept in its prefs. */
class AppConfig(val api: BaseApi, val context: Context) {
    companion object {
        val delegatedProperties = arrayOf<KProperty<*>>(AppConfig::agreement, AppConfig::channel, AppConfig::forceNoAd, AppConfig::channelIndex)
    }

    /** An Int kept in the app's prefs under the property's name. */
    val storedIntDelegate = object : ReadWriteProperty<AppConfig, Int> {
        override fun getValue(thisRef: AppConfig, property: KProperty<*>) = SpUtils.sp(context).getInt(property.name, 0)

        override fun setValue(thisRef: AppConfig, property: KProperty<*>, value: Int) =
            SpUtils.sp(context).edit { putInt(property.name, value) }
    }

    /** Whether the user agreed to the privacy terms in the splash dialog. */
    val agreement get() = SpUtils.sp(context).getBoolean("READ_AND_AGREE", false)
    val channel get() = EncryptedPrefs.encryptedSp(context).getString("channel", null)
    val forceNoAd get() = EncryptedPrefs.encryptedSp(context).getBoolean("forceNoAd", false)
    var channelIndex by storedIntDelegate
}
