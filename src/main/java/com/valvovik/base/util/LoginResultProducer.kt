/*
 * Opens the login screen for a result and turns that one result into a channel producer. The
 * callback sends the result and closes the channel, while awaitClose suspends until then, so the
 * producer finishes once the result arrives.
 */
package com.valvovik.base.util

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import com.valvovik.base.base.login.LoginDefaultActivity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LoginResultProducer(private val owner: LifecycleOwner) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        owner.launchForResult(
            ActivityResultContracts.StartActivityForResult(),
            Intent(owner.context2, LoginDefaultActivity::class.java),
            // The result closes the channel, which ends the flow waiting for it.
            { result -> scope.trySend(result); scope.close() },
        )
        scope.awaitClose()
    }
}
