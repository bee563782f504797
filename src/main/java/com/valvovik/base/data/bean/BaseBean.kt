package com.valvovik.base.data.bean

/**
 * A server response parsed by Gson: code 200 means success, data is the payload.
 */
data class BaseBean<T>(
    val code: Int,
    val message: String?,
    val data: T?
)
