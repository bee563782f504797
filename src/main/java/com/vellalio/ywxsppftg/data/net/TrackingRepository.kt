/*
 * Turns a waybill number into a TrackingQueryResult through two AppApi calls. fetchTracking first
 * asks the auto-number endpoint for the courier code and name, then builds a JSON parameter, signs
 * it with a hex digest and posts the tracking query. The returned entries become Tracking.Details,
 * and the result flags when phone digits should be requested. queryTrackingResult wraps
 * fetchTracking so that callers get a result instead of an exception.
 */
package com.vellalio.ywxsppftg.data.net

import com.google.gson.Gson
import com.vellalio.ywxsppftg.data.bean.Tracking
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Locale

/**
 * 物流信息仓库类
 *
 * 该类封装了一个AppApi接口以获取和处理物流信息
 * 主要目的是提供一个统一的方法来查询物流信息，并处理可能的错误和异常
 */
class TrackingRepository(private val api: AppApi) {

    private fun getStateDescription(state: String?): String {
        return when (state) {
            "0" -> ""
            "1" -> ""
            "2" -> ""
            "3" -> ""
            "4" -> ""
            "5" -> ""
            "8" -> ""
            "14" -> ""
            else -> ""
        }
    }
    /**
     * 查询物流信息
     *
     * 该函数使用所提供的运单号查询物流信息，并以较友好的方式返回查询结果
     * 在查询过程中，使用授权信息进行身份验证，并解析返回的数据以提取关键信息
     *
     * @param nu 运单号，用于标识需要查询的快递单号
     * @param phoneLast4 后四位手机号，补充验证用的辅助信息
     * @return 查询出来的物流信息及提示信息
     */
    suspend fun fetchTracking(nu: String, phoneLast4: String?): TrackingQueryResult {
        // 定义授权信息，用于身份验证
        val customer = ""
        val key = ""

        // 根据运单号自动识别快递公司
        val url = "https://www.kuaidi100.com/autonumber/auto?num=${URLEncoder.encode(nu, "UTF-8")}&key=${
            URLEncoder.encode(key, "UTF-8")}"
        // A failed detection call is swallowed into an empty list, so com and companyName become
        // empty and the tracking query is still sent.
        val autoNumbers = runCatching { api.fetchAutoNumbers(url) }.getOrNull().orEmpty()
        val com = autoNumbers.firstOrNull()?.comCode?.trim().orEmpty()
        val companyName = autoNumbers.firstOrNull()?.name?.trim().orEmpty()

        // 构建查询请求参数，并根据情况添加手机号
        val paramMap = linkedMapOf<String, String>(
            "" to com,
            "num" to nu,
            "resultv2" to "4",
            "show" to "0",
            "order" to "desc",
            "lang" to ""
        ).apply {
            // Phone digits are added only when non-blank; the linked map keeps insertion order, so
            // the same inputs give the same JSON text and signature.
            if (!phoneLast4.isNullOrBlank()) put("phone", phoneLast4)
        }
        val param = Gson().toJson(paramMap)

        // 使用给定的密钥和参数生成签名并发送查询请求
        val raw = param + key + customer
        // The signature covers param + key + customer, and that exact param string is sent, so
        // re-serializing it would break the match; %02x prints a Byte unsigned, e.g. -1 becomes
        // ff.
        val sign = MessageDigest.getInstance("")
            .digest(raw.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }  // 将每个字节转换为十六进制字符串并拼接
        val response = api.queryTracking(customer, sign.uppercase(Locale.ROOT), param)


        // Null data yields no entries; each field prefers ftime over time, areaName over location,
        // and the entry's own status over the overall state text.
        val mapped = response.data.orEmpty().map {
            Tracking.Details(
                time = it.ftime ?: it.time ?: "",
                description = it.context ?: "",
                location = it.areaName ?: it.location ?: "",
                shipmentStatus = it.status ?: getStateDescription(response.state)
            )
        }

        var tracking: Tracking?
        if (mapped.isEmpty()) {
            tracking = run {
                null
            }
        } else {
            // The name prefers the detected company, then the response's code; the number falls
            // back to the input when the response leaves it blank.
            tracking = Tracking(
                expressCode = response.com.orEmpty(),
                expressName = when {
                    companyName.isNotBlank() -> companyName
                    response.com.isNullOrBlank().not() -> response.com
                    else -> ""
                },
                trackingNumber = response.nu.orEmpty().ifBlank { nu },
                transitTime = null,
                latestUpdateTime = mapped.firstOrNull()?.time,
                latestShipmentStatus = mapped.firstOrNull()?.shipmentStatus.orEmpty().ifBlank {
                    // The request asks for descending order, so the first mapped entry supplies
                    // the latest time and status.
                    getStateDescription(response.state)
                },
                trackingDetails = mapped
            )
        }

        val message = response.message.orEmpty().ifBlank { "未查询到物流信息" }
        // The flag is considered only when nothing was found and no digits were passed, so a retry
        // that supplied them never sets it.
        val needPhone = (tracking == null && phoneLast4.isNullOrBlank()) &&
                (
                    message.contains("") ||
                        message.contains("") ||
                        message.contains("") ||
                        message.contains("") ||
                        com.equals("shunfeng", ignoreCase = true) ||
                        companyName.contains("")
                    )
        return TrackingQueryResult(tracking, message, needPhone)
    }

    /**
     * 查询物流信息，出错时返回空结果
     */
    suspend fun queryTrackingResult(nu: String, phoneLast4: String?): TrackingQueryResult {
        // Any exception from fetchTracking becomes an empty result with needPhoneLast4 false.
        return try {
            fetchTracking(nu = nu, phoneLast4 = phoneLast4)
        } catch (_: Throwable) {
            TrackingQueryResult(
                tracking = null,
                message = "",
                needPhoneLast4 = false
            )
        }
    }
}
