package reflectid

import android.content.Context
import java.lang.reflect.Method

/** The ROM's own id provider (com.android.id.impl.IdProviderImpl), found by reflection; all null where the ROM has none. */
object IdProviderReflection {
    @JvmField
    var idProviderClass: Class<*>? = null

    @JvmField
    var idProvider: Any? = null

    @JvmField
    var getOaidMethod: Method? = null

    init {
        try {
            idProviderClass = Class.forName("com.android.id.impl.IdProviderImpl")
            idProvider = idProviderClass!!.getDeclaredConstructor().newInstance()
            getOaidMethod = idProviderClass!!.getMethod("getOAID", Context::class.java)
        } catch (e: Exception) {
        }
    }
}
