package com.vellalio.order.utils

/**
 * The order robot's reply: errcode 0 means the message was accepted.
 */
data class RegeocodeListener(
    val errcode: Int = -1,
    val errmsg: String? = null
)
