package meizuid

import android.content.Context
import android.database.Cursor

/** Meizu's open-id provider: whether the device has it, and its cached OAID. */
object OpenIdHelper {
    val oaidCache = OpenIdCache("oaid")
    private var supported: Boolean? = null

    fun getInstance() = this

    /** Whether the provider exists; looked up once unless [force]. */
    fun isSupported(context: Context, force: Boolean): Boolean {
        if (force || supported == null) {
            supported = context.packageManager.resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null
        }
        return supported!!
    }

    fun refreshSupport(context: Context) {
        isSupported(context, true)
    }

    /** The first row of a provider answer (columns value, code, expired). */
    fun parseCursor(cursor: Cursor): OpenIdCache {
        val result = OpenIdCache("oaid")
        if (cursor.moveToFirst()) {
            result.value = cursor.getString(cursor.getColumnIndexOrThrow("value"))
            result.code = cursor.getInt(cursor.getColumnIndexOrThrow("code"))
            result.expireTime = cursor.getLong(cursor.getColumnIndexOrThrow("expired"))
        }
        return result
    }
}
