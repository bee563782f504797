package identifier

/** Makes a new object. */
interface ObjectFactory {
    fun construct(): Any
}
