package com.vellalio.order.utils

import android.content.Context
import android.content.SharedPreferences
import app.support.AppUtils

/**
 * Amounts paid for goods orders, saved under "paid_amount:<order id>".
 */
object PaidAmountPrefs {
    val sp: SharedPreferences
        get() = AppUtils.getApplication().getSharedPreferences("paid_amount", Context.MODE_PRIVATE)
}
