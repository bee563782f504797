package ids

import java.util.UUID

/** Makes ids that are unique across calls and app runs. */
object IdGenerator {
    fun generateId(): String = UUID.randomUUID().toString()
}
