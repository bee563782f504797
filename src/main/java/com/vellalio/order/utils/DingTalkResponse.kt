package com.vellalio.order.utils

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * The fragment manager that the app's sheet dialogs are shown in.
 */
object DingTalkResponse {
    fun fragmentManagerOf(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager
}
