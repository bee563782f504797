package g8

/** An object that hands out its Hilt component through [e]. */
interface b {
    fun e(): Any
}
