package com.valvovik.base.util

import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope

/** Launches [launcher] with [input]; run once the helper fragment is created. */
class BaseBindingPage<I>(
    private val launcher: ActivityResultLauncher<I>,
    private val input: I?,
    private val extras: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        launcher.launch(input as I)
    }
}
