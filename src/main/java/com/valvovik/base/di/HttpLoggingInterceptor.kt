/*
 * An OkHttp interceptor whose output depends on the mutable level. Its default, NONE, passes
 * requests through without logging anything.
 */
package com.valvovik.base.di

import logging.InterceptorLogger
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/** Logs each request and response: its line, or with [Level.BODY] its bodies as well. */
class HttpLoggingInterceptor(private val logger: InterceptorLogger) : Interceptor {
    enum class Level { NONE, BASIC, BODY }

    var level = Level.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)
        logger.log("--> ${request.method} ${request.url}")
        if (level == Level.BODY) {
            // The request body is written into a fresh Buffer so it can be logged as UTF-8.
            request.body?.let { body -> logger.log(Buffer().also { body.writeTo(it) }.readUtf8()) }
        }
        val response = chain.proceed(request)
        logger.log("<-- ${response.code} ${response.request.url}")
        // peekBody reads a copy of the body, so the caller can still consume the returned
        // response.
        if (level == Level.BODY) logger.log(response.peekBody(Long.MAX_VALUE).string())
        return response
    }
}
