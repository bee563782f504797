/*
 * Suspends for one second, then calls ByteCodec.hideKeyboard on the activity's input field.
 */
package com.vellalio.mall.module.shop.search

import kotlinx.coroutines.delay
import util.ByteCodec

suspend fun hideKeyboardAfterDelay(activity: SearchActivity) {
    delay(1000)
    ByteCodec.hideKeyboard(activity.binding.inputEditText)
}
