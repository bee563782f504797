package appcontext

import java.lang.reflect.Method

/** ActivityThread.currentApplication, looked up once. */
object ActivityThreadHelper {
    @JvmField
    var currentApplicationMethod: Method? = null
}
