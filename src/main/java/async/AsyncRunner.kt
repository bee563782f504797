package async

import callback.ResultCallback
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object AsyncRunner {
    @JvmField
    val tasks: ExecutorService = Executors.newCachedThreadPool()

    /**
     * Runs [callable] on [tasks] up to [attempts] times, waiting at most [timeout] for each and
     * [delay] before each retry; returns the first result [validator] accepts (also handed to
     * [callback]), else null. A timed-out attempt is interrupted when [interrupt] is set, and
     * [rethrow] passes on the last failure instead of returning null.
     */
    @JvmStatic
    fun run(
        attempts: Int, timeout: Long, timeoutUnit: TimeUnit, validator: ResultValidator, callable: Callable<*>,
        interrupt: Boolean, delay: Long, delayUnit: TimeUnit, callback: ResultCallback?, rethrow: Boolean
    ): Any? {
        var failure: Exception? = null
        for (attempt in 0 until attempts) {
            if (attempt > 0) delayUnit.sleep(delay)
            val future = tasks.submit(callable)
            try {
                val result = future.get(timeout, timeoutUnit)
                if (validator.isValid(result)) {
                    callback?.onResult(result)
                    return result
                }
            } catch (e: Exception) {
                if (e is TimeoutException) future.cancel(interrupt)
                failure = e
            }
        }
        if (rethrow && failure != null) throw failure
        return null
    }
}
