package com.vellalio.order.utils

import android.content.Context
import android.content.SharedPreferences
import app.support.AppUtils

/**
 * Pay ids of goods orders, saved under "pay_id:<order id>".
 */
object PayIdPrefs {
    val sp: SharedPreferences
        get() = AppUtils.getApplication().getSharedPreferences("pay_id", Context.MODE_PRIVATE)
}
