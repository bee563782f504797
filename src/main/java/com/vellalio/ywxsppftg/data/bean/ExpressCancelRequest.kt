package com.vellalio.ywxsppftg.data.bean

// 快递取消请求
data class ExpressCancelRequest(
    val method: String = "cancel",
    val key: String,
    val sign: String,
    val t: String,
    val param: String
)
