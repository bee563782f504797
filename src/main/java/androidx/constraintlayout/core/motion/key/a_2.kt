package androidx.constraintlayout.core.motion.key

object a_2 {
    /** [prefix] followed by [value]. */
    @JvmStatic
    fun m(value: Any?, prefix: String): String = prefix + value

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun q(prefix: String, value: Any?): String = prefix + value
}
