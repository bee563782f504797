package com.valvovik.base.base

import kotlinx.coroutines.withTimeoutOrNull

/** The splash waits here for the server's config, at most 3 s, before it decides on the splash ad. */
object SplashGate {
    suspend fun awaitGate(activity: BaseSplashActivity) {
        withTimeoutOrNull(3000L) { activity.serviceConfig.load() }
    }
}
