package crypto

import java.security.Provider

/** Makes a JCA engine for an algorithm name, from the given provider or, when null, the default lookup. */
interface EngineCreator {
    fun createEngine(algorithm: String?, provider: Provider?): Any
}
