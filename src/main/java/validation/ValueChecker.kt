package validation

/** Whether a value is of the kind its owner accepts. */
interface ValueChecker {
    fun isValid(obj: Any?): Boolean
}
