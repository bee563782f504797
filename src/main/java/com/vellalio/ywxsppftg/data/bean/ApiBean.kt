/*
 * Wraps a server reply around a data payload; isSuccess holds only when code equals 1.
 */
package com.vellalio.ywxsppftg.data.bean

import com.valvovik.base.data.bean.IBaseBean

data class ApiBean<T>(
    val code: Int,
    val msg: String,
    val data: T
) : IBaseBean {
    override fun isSuccess() = code == 1
    override fun msg() = msg
    override fun code() = 200
}
