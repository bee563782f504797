package inject

import provide.InstanceProvider

/** A singleton binding: the wrapped provider runs on the first [get], later calls return that instance. */
class ScopedProvider(private val provider: InstanceProvider) {
    @Volatile
    private var instance: Any? = null

    fun get(): Any = instance ?: synchronized(this) {
        instance ?: provider.get().also { instance = it }
    }
}

object ScopedProviders {
    @JvmStatic
    fun of(provider: InstanceProvider) = ScopedProvider(provider)
}
