package listener

/** Receiver of a device's OAID lookup. */
interface OaidListener {
    fun onOaidError(error: Exception)
}
