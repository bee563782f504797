package com.valvovik.base.config

import android.content.Context
import com.valvovik.base.data.net.BaseApi

/** The server's config for this app: the service switches and the store configs, fetched by [load]. */
class AppConfigSource(val api: BaseApi, val context: Context) {
    private var services: Map<String, String> = emptyMap()
    private var storeConfigs: List<StoreConfig> = emptyList()

    /** A failed request keeps what was there before. */
    suspend fun load() {
        runCatching { api.getServiceConfig().data }.getOrNull()?.let { services = it }
        runCatching { api.getStoreConfigs().data }.getOrNull()?.let { storeConfigs = it }
    }

    fun getString(key: String): String = services[key].orEmpty()

    /** A switch is on when the server sends it with a value other than "0" or "false". */
    fun isEnabled(key: String): Boolean = getString(key).let { it.isNotEmpty() && it != "0" && it != "false" }

    fun getStoreConfig(type: Int): StoreConfig? = storeConfigs.firstOrNull { it.type == type }
}

/** One store config of the server; [ltv_value] is the paid total from which payments are reported. */
data class StoreConfig(val type: Int, val ltv_value: Int)
