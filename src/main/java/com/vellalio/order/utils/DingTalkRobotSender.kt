/*
 * Posts a text message to a DingTalk robot webhook on the IO dispatcher and reports the outcome on
 * the main dispatcher through an optional callback. The text is wrapped in a JSON body with
 * msgtype text and written over a POST connection. The reply body is parsed as RegeocodeListener
 * to read its errcode.
 */
package com.vellalio.order.utils

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

internal object DingTalkRobotSender {
    private val gson = Gson()

    suspend fun send(normalizedText: String, onResult: ((success: Boolean, message: String) -> Unit)?) {
        withContext(Dispatchers.IO) {
            var connection: HttpURLConnection? = null
            // Connection, write and read errors all end as a (false, message) pair, so the
            // callback is still reached. The finally block disconnects whether or not the request
            // succeeded.
            val (ok, msg) = try {
                val payload = gson.toJson(
                    mapOf(
                        "msgtype" to "text",
                        "text" to mapOf("content" to normalizedText)
                    )
                )
                // The setting app.server, when given, takes the request with its path and query.
                val url = URL("https://oapi.dingtalk.com/robot/send?access_token=YOUR_ACCESS_TOKEN")
                    .let { URL(URL(System.getProperty("app.server") ?: it.toString()), it.file) }
                connection = (url.openConnection() as HttpURLConnection).apply {
                    requestMethod = "POST"
                    // Ten-second connect and read limits keep a stalled webhook from holding an IO
                    // thread indefinitely.
                    connectTimeout = 10000
                    readTimeout = 10000
                    doOutput = true
                    doInput = true
                    setRequestProperty("Content-Type", "application/json; charset=utf-8")
                }
                OutputStreamWriter(connection.outputStream, Charsets.UTF_8).use { writer ->
                    writer.write(payload)
                    writer.flush()
                }
                val code = connection.responseCode
                // Falls back to the error stream when the regular response cannot be read
                val body = try {
                    connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                } catch (_: Exception) {
                    connection.errorStream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
                }
                val reply = runCatching {
                    gson.fromJson(body, RegeocodeListener::class.java)
                }.getOrNull()
                // Success needs both HTTP 200 and errcode 0. A body that cannot be parsed leaves
                // reply null, so a 200 response with a non-JSON body still counts as a failure.
                if (code == 200 && reply?.errcode == 0) Pair(true, "推送成功") else Pair(false, "推送失败(code=$code, body=$body)")
            } catch (e: Exception) {
                Pair(false, "推送异常: ${e.message}")
            } finally {
                connection?.disconnect()
            }
            withContext(Dispatchers.Main) {
                onResult?.invoke(ok, msg)
            }
        }
    }
}
