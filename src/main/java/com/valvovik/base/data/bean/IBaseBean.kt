package com.valvovik.base.data.bean

/**
 * A server response that tells whether it succeeded, with its message and code.
 */
interface IBaseBean {
    fun isSuccess(): Boolean
    fun msg(): String
    fun code(): Int
}
