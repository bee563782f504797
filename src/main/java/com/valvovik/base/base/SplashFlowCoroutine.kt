/*
 * Suspends the splash producer until SplashGate.awaitGate returns; it sends nothing itself.
 */
package com.valvovik.base.base

import kotlinx.coroutines.channels.ProducerScope

/** 启动流程：等待 [SplashGate.awaitGate] 完成。 */
suspend fun ProducerScope<Int>.splashFlowCoroutine(activity: BaseSplashActivity) {
    SplashGate.awaitGate(activity)
}
