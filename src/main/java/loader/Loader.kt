package loader

import java.io.File
import callbacks.DelegateAdapter

/** Glide's ModelLoader. */
interface Loader<A, B>

/** Glide's ModelLoaderFactory: builds a loader from the registry. */
interface LoaderFactory {
    fun build(registry: LoaderRegistry): Loader<Any?, Any?>
}

/** Glide's MultiModelLoaderFactory: the loader of a model and data class. */
interface LoaderRegistry {
    fun build(model: Class<*>, data: Class<*>): Loader<Any?, Any?>
}

/** A loader that defers to another loader. */
class DelegatingLoader(@JvmField val delegate: Loader<Any?, Any?>, @JvmField val kind: Int) : Loader<Any?, Any?>

/** Glide's FileLoader, opening files through its opener. */
class FileModelLoader(@JvmField val kind: Int, @JvmField val opener: DelegateAdapter) : Loader<Any?, Any?>

/** Glide's UrlLoader, loading URLs as streams through its delegate. */
class StreamLoader(@JvmField val delegate: Loader<Any?, Any?>) : Loader<Any?, Any?>

/** Glide's GlideUrl. */
class UrlModel(@JvmField val url: String)

/** Glide's FileLoader.FileOpener. */
interface FileHandleOpener {
    fun getDataClass(): Class<*>

    fun open(file: File): Any?

    fun close(data: Any?)
}
