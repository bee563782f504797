package async

/** Whether a result is one its caller accepts. */
interface ResultValidator {
    fun isValid(value: Any?): Boolean
}
