package com.valvovik.base.config

import android.content.SharedPreferences

/** Reports the paid total kept in "pay_ltv" to the server. */
suspend fun reportLtv(config: AppConfigSource, prefs: SharedPreferences) {
    runCatching { config.api.reportLtv(prefs.getInt("pay_ltv", 0)) }
}
