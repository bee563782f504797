package crypto

import java.security.Provider

/** Makes a JCA engine for an algorithm name, from the given provider or, when null, the default lookup. */
interface EngineFactory {
    fun getInstance(str: String?, provider: Provider?): Any
}
