package com.valvovik.base.util

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

/** Runs [action] for a signed-in member: when logged out, the sign-in page comes first and its end is awaited. */
class AdCallbackHolder(
    private val owner: LifecycleOwner,
    private val action: () -> Unit,
    private val onCancel: (() -> Unit)?,
    private val extras: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!SessionHelper.isLoggedIn()) {
            callbackFlow(LoginResultProducer(owner)).first()
        }
        if (SessionHelper.isLoggedIn()) action() else onCancel?.invoke()
    }
}
