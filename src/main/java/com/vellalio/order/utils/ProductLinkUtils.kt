package com.vellalio.order.utils

/**
 * Links that open a goods item on its shopping platform.
 */
object ProductLinkUtils {
    /**
     * The detail's link, else the goods' own link, else the platform's item page for [goodsId];
     * blank when the platform is unknown.
     */
    fun resolveProductUrl(detailUrl: String?, goodsUrl: String?, goodsId: String, source: String): String {
        val url = listOf(detailUrl, goodsUrl).firstOrNull { !it.isNullOrBlank() }
            ?: when (source) {
                "jd" -> "https://item.jd.com/$goodsId.html"
                "taobao" -> "https://item.taobao.com/item.htm?id=$goodsId"
                "pdd" -> "https://mobile.yangkeduo.com/goods.html?goods_id=$goodsId"
                else -> ""
            }
        return if (url.isBlank()) "" else normalizeUrl(url, source)
    }

    /**
     * Adds the https scheme to links that lack one, e.g. "//item.jd.com/1.html"; [source] is
     * the platform the link belongs to.
     */
    fun normalizeUrl(url: String, source: String): String {
        val trimmed = url.trim()
        return when {
            trimmed.startsWith("//") -> "https:$trimmed"
            !trimmed.contains("://") -> "https://$trimmed"
            else -> trimmed
        }
    }
}
