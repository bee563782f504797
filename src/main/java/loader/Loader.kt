package loader

/** Loads the data of a model. */
interface Loader

/** Model of an HTTP URL. */
class HttpUrlModel

/** Makes a loader from the loaders a MultiLoaderFactory knows. */
interface LoaderFactory {
    fun build(factory: MultiLoaderFactory): Loader
    fun teardown()
}

/** Gives the loader for a model class and a data class. */
interface MultiLoaderFactory {
    fun build(model: Class<*>, data: Class<*>): Loader
}

/** A loader that hands its work to [loader]. */
class DelegatingLoader(val loader: Loader, val kind: Int) : Loader
