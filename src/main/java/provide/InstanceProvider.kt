package provide

/** Creates one binding of the component. */
interface InstanceProvider {
    fun get(): Any
}
