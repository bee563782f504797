/*
 * Forwards to AppUtils and returns the BaseConfig application.
 */
package application

import app.support.AppUtils

object ApplicationHolder {
    @JvmStatic
    fun getApplication() = AppUtils.getApplication()
}
