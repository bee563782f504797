package androidx.activity.result

import kotlinx.coroutines.channels.ProducerScope

/** Sends an activity's result to [scope] and closes it, which ends the flow waiting for it. */
class a_2(val id: Int, val scope: ProducerScope<Any?>) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        scope.trySend(result)
        scope.close()
    }
}
