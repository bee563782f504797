package callback

/** Receives a result. */
interface ResultCallback {
    fun onResult(result: Any?)
}
