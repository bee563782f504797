/*
 * Casts the application context to Application, and the cast throws if it is not one.
 */
package com.vellalio.order.utils

import android.app.Application
import android.content.Context

object ContextUtils {
    fun toApplication(context: Context): Application = context.applicationContext as Application
}
