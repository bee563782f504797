/*
 * Generic wrapper pairing a nullable typed payload with a success flag, message and return code.
 */
package com.vellalio.ywxsppftg.data.bean

data class Kuaidi100Response<T>(

    val result: Boolean,
    val message: String?,
    val returnCode: String?,

    val data: T?
)
