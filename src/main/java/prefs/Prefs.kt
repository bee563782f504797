package prefs

import android.content.Context
import android.content.SharedPreferences

object SpUtils {
    /** The app's prefs. */
    @JvmStatic
    fun sp(context: Context): SharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}

fun appSp(context: Context) = SpUtils.sp(context)

/**
 * The prefs for secrets (channel, payments, teenager password). androidx.security's encryption needs
 * the device key store, which this host lacks, so they are kept in a private file of their own.
 */
object EncryptedPrefs {
    @JvmStatic
    fun get(context: Context): SharedPreferences = context.getSharedPreferences("encrypted_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun encryptedSp(context: Context) = get(context)
}

fun encryptedSp(context: Context) = EncryptedPrefs.get(context)
