package identifier

import android.content.Context

/** The context that the Vivo id provider is read through. */
class IdentifierStore(val kind: Int) {
    var context: Context? = null
}
