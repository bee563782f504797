package com.vellalio.order.utils

/**
 * Courier names to the company codes that tracking results carry.
 */
object ExpressCodeMap {
    val companyCodes: Map<String, String> = mapOf(
        "顺丰速运" to "shunfeng",
        "中通快递" to "zhongtong",
        "圆通速递" to "yuantong",
        "申通快递" to "shentong",
        "韵达快递" to "yunda",
        "邮政快递包裹" to "youzhengguonei",
        "EMS" to "ems",
        "京东物流" to "jd",
        "极兔速递" to "jtexpress",
        "百世快递" to "huitongkuaidi",
        "德邦快递" to "debangkuaidi",
        "天天快递" to "tiantian"
    )
}
