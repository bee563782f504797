package com.vellalio.ywxsppftg.data.bean

/**
 * 同城配送订单取消请求数据类
 * @property method 请求方法，默认为 "cancel"
 * @property key 应用 key
 * @property sign 签名
 * @property t 时间戳
 * @property param 请求参数
 */
data class SameCityCancelRequest(
    val method: String = "cancel", val key: String, val sign: String, val t: String, val param: String
)
