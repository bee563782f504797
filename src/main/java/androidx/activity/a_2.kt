package androidx.activity

object a_2 {
    /** The prefix followed by the number. */
    @JvmStatic
    fun g(prefix: String, value: Int): String = prefix + value

    /** The two strings joined; a null one reads "null". */
    @JvmStatic
    fun i(first: String?, second: String?): String = first + second
}
