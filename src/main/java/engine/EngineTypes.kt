package engine

import java.io.File

/** Glide's DiskCache.Writer: writes an entry into the cache file. */
interface DataWriter {
    fun write(file: File): Boolean
}

/** An empty entry (the value a ConfigurableDelegate creates). */
class Entry

/** Crashlytics' feature flags from the settings. */
class FeatureFlags(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean
)

/** Glide's Resource: holds a decoded value. */
interface ResourceHolder {
    fun get(): Any
}
