/*
 * Implements many small callback, factory, encoder and parser interfaces in one class; kind picks
 * the behaviour in the members that branch on it, and every other member acts the same for all
 * instances. The constructors turn their inputs into a kind, and kind is the only state, so calls
 * do not affect one another. The members cover writing buffers and GIF data to files, building
 * model loaders, looking up crypto instances, setting media data sources, choosing between local
 * and remote module versions, wrapping named registrar components, fetching installation
 * credentials and turning settings JSON into SettingsData with defaults.
 */
package app.media.codec

import app.cleanup.JyC.xaWv
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import buffers.BufferWriter
import app.strings.PVadkNiwqpc
import callbacks.DelegateAdapter
import com.google.firebase.components.ComponentRegistrar
import components.ComponentSpec
import components.RegistrarProcessor
import crypto.InstanceProvider
import decoding.FrameDecoder
import diskcache.FileCache
import engine.DataWriter
import engine.Entry
import engine.FeatureFlags
import engine.ResourceHolder
import executor.ThrowableStrategy
import firebase.AppRegistry
import gif.AnimatedDrawable
import inject.ValueProvider
import installations.InstallationToken
import installations.InstallationsApi
import installations.InstallationsClient
import lifecycle.ActivityCallback
import lifecycle.ListenerLifecycle
import lifecycle.StartListener
import limits.ExceptionLimits
import load.CacheKey
import load.DataEncoder
import load.EncodeStrategyProvider
import load.LoadOptions
import loader.DelegatingLoader
import loader.FileHandleOpener
import loader.FileModelLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.StreamLoader
import loader.UrlModel
import media.ByteBufferSource
import media.DecodeListener
import media.MediaSourceInitializer
import modules.ModuleSelection
import modules.SelectionPolicy
import modules.VersionSource
import app.constants3.QErGjuwEzpJl
import org.json.JSONObject
import pool.BitmapStore
import provided.DefaultValues
import s.FHbz.mFZUadH
import sessions.InstallationIdResult
import sessions.SessionGenerator
import settings.SettingsData
import settings.SettingsParser
import util.ObjectFactory
import util.ValueSupplier
import values.DefaultValue
import watchers.ActivityWatcher
import wrappers.NamedFactory
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Provider
import javax.crypto.KeyAgreement

/**
 * One implementation shared by several small callbacks, factories and encoders; [kind] selects
 * the behaviour where a member has more than one.
 */
@Suppress("UNCHECKED_CAST")
open class ConfigurableDelegate(@JvmField var kind: Int) :
    ValueProvider, SettingsParser, RegistrarProcessor, ObjectFactory, FileCache, ThrowableStrategy,
    LoaderFactory, DataEncoder, FileHandleOpener, MediaSourceInitializer, DecodeListener, EncodeStrategyProvider,
    ListenerLifecycle, ActivityCallback, ValueSupplier, ActivityWatcher, InstanceProvider, SelectionPolicy {

    /**
     * Kind 3 matches no kind-specific branch, so this form gets every else default: GIF encoding,
     * a stream loader, MessageDigest, remote-wins module selection, descriptor data sources and
     * DefaultValue(0).
     */
    constructor() : this(3)
    /**
     * The config argument is not kept; only kind 12 is stored.
     */
    constructor(config: androidx.datastore.preferences.protobuf.h_2) : this(12)
    // 22 and unknown kinds fall back to 16
    constructor(kind: Int, extra: Int) : this(if (kind in 17..21 || kind in 23..29) kind else 16)

    /**
     * Returns a new Entry on every call, whatever the kind.
     */
    override fun create(): Any? = Entry()

    override fun encode(data: Any?, file: File, options: LoadOptions): Boolean {
        // Kind 5 expects a ByteBuffer; every other kind expects a ResourceHolder wrapping an
        // AnimatedDrawable. Both branches turn an IOException into false instead of throwing, and
        // log it only when the tag is loggable at debug or warn level respectively.
        return when (kind) {
            5 -> {
                try { BufferWriter.toFile(data as ByteBuffer, file); true } catch (e: IOException) {
                    if (android.util.Log.isLoggable("ByteBufferEncoder", 3)) { android.util.Log.d("ByteBufferEncoder", QErGjuwEzpJl.GEkEgmPSHbxX, e) }; false
                }
            }
            else -> {
                val drawable = (data as ResourceHolder).get() as AnimatedDrawable
                try {
                    // asReadOnlyBuffer shares the decoder's bytes but has its own position, so
                    // writing the file leaves the decoder's buffer position unchanged.
                    BufferWriter.toFile((drawable.state.loader.decoder as FrameDecoder).data.asReadOnlyBuffer(), file); true
                } catch (e: IOException) {
                    if (android.util.Log.isLoggable("GifEncoder", 5)) { android.util.Log.w("GifEncoder", "Failed to encode GIF drawable data", e) }; false
                }
            }
        }
    }

    override fun build(registry: LoaderRegistry): Loader<Any?, Any?> {
        // Kind 4 builds a FileModelLoader with an adapter that points back at this instance, kind
        // 8 wraps the registry's Uri to ParcelFileDescriptor loader, and every other kind wraps
        // its UrlModel to InputStream loader.
        return when (kind) {
            4 -> FileModelLoader(0, DelegateAdapter(9, this))
            8 -> DelegatingLoader(registry.build(Uri::class.java, ParcelFileDescriptor::class.java), 0)
            else -> StreamLoader(registry.build(UrlModel::class.java, InputStream::class.java))
        }
    }

    /**
     * Kind 9 gives a KeyAgreement, 10 a KeyPairGenerator and any other kind a MessageDigest; a
     * null provider falls back to the platform's provider search, and an unknown algorithm makes
     * getInstance throw NoSuchAlgorithmException.
     */
    override fun getInstance(algorithm: String, provider: Provider?): Any? = when (kind) {
        9 -> {
            if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
        }
        10 -> {
            if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
        }
        else -> {
            if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
        }
    }

    /**
     * put discards everything and getFile always returns null, so nothing written to this cache is
     * ever found again.
     */
    override fun put(key: CacheKey, writer: DataWriter) {}

    override fun getDataClass(): Class<*> = ParcelFileDescriptor::class.java

    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any? = ParcelFileDescriptor.open(file, 268435456)

    @Throws(IOException::class)
    override fun close(data: Any?) { (data as ParcelFileDescriptor).close() }

    override fun getFile(key: CacheKey): File? = null

    override fun handle(e: Throwable) {
        // Uncaught throwables are only logged, and only when the tag is loggable at error level;
        // nothing is rethrown.
        if (android.util.Log.isLoggable("GlideExecutor", 6)) {
            android.util.Log.e("GlideExecutor", "Request threw uncaught throwable", e)
        }
    }

    /**
     * removeListener does nothing and addListener calls onStart at once, so listeners are started
     * when added and never tracked.
     */
    override fun removeListener(listener: StartListener) {}

    override fun selectModule(context: Context, moduleId: String, source: VersionSource): ModuleSelection {
        return when (kind) {
            28 -> { // the local version wins ties
                val result = ModuleSelection()
                result.localVersion = source.getLocalVersion(context, moduleId)
                // A nonzero local version asks for the remote version with false and a zero one
                // asks with true; if both are zero the selection is 0.
                result.remoteVersion = if (result.localVersion != 0) source.getRemoteVersion(context, moduleId, false) else source.getRemoteVersion(context, moduleId, true)
                // For example local 3 and remote 3 give -1, local 2 and remote 5 give 1.
                result.selection = if (result.localVersion == 0 && result.remoteVersion == 0) 0 else if (result.localVersion >= result.remoteVersion) -1 else 1; result
            }
            else -> { // the remote version wins ties
                val result = ModuleSelection()
                result.localVersion = source.getLocalVersion(context, moduleId)
                result.remoteVersion = if (result.localVersion != 0) source.getRemoteVersion(context, moduleId, false) else source.getRemoteVersion(context, moduleId, true)
                // For example local 3 and remote 3 give 1, local 5 and remote 2 give -1.
                result.selection = if (result.localVersion == 0 && result.remoteVersion == 0) 0 else if (result.remoteVersion >= result.localVersion) 1 else -1; result
            }
        }
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, data: Any?) {
        when (kind) {
            // Kind 11 wraps a ByteBuffer in a ByteBufferSource; other kinds use the file
            // descriptor of a ParcelFileDescriptor.
            11 -> retriever.setDataSource(ByteBufferSource(data as ByteBuffer))
            else -> retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }

    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, data: Any?) {
        when (kind) {
            // Uses the same kind split as initializeRetriever, so one instance feeds the retriever
            // and the extractor from the same kind of data.
            11 -> extractor.setDataSource(ByteBufferSource(data as ByteBuffer))
            else -> extractor.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun addListener(listener: StartListener) { listener.onStart() }

    override fun processRegistrar(registrar: ComponentRegistrar): List<ComponentSpec<Any?>> {
        // named components get their factory wrapped together with that name
        return buildList {
            // Components keep their order; unnamed ones pass through as they are, and named ones
            // are rebuilt with the same fields except that their factory is a NamedFactory built
            // from the original and its name.
            for (c in registrar.components as List<ComponentSpec<Any?>>) {
                val name = c.name
                add(if (name == null) c else ComponentSpec(name, c.interfaces, c.dependencies, c.instantiation, c.type, NamedFactory(1, c, name), c.events))
            }
        }
    }

    override fun getEncodeStrategy(options: LoadOptions): Int = 1

    override fun onActivity(activity: Activity) {}

    override fun onDecoded(bitmap: Bitmap, pool: BitmapStore) {}

    override fun clear() {}

    override fun get(): Any? = when (kind) {
        // Kind 20 gives a fixed event string, kind 21 the shared DefaultValues.instance and throws
        // NullPointerException when that is null, and every other kind a new DefaultValue(0).
        20 -> "com.google.android.datatransport.events"
        21 -> DefaultValues.instance ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        else -> DefaultValue(0)
    }

    /**
     * Both arguments are ignored and the result is always 1.
     */
    fun computeScale(first: Float, second: Float): Float = 1f

    /** Reads the installation id and auth token; each falls back to an empty string when it cannot be fetched. */
    suspend fun fetchInstallationId(installations: InstallationsApi): InstallationIdResult {
        var installationId = ""
        var authToken = ""
        try {
            // The two lookups are independent: a failed token leaves authToken empty, but the id
            // is still fetched.
            val token = com.google.android.gms.internal.auth.n_2.c((installations as InstallationsClient).getToken())
            authToken = (token as InstallationToken).token
        } catch (e: Exception) {
            android.util.Log.w("InstallationId", "Error getting authentication token.", e)
        }
        try {
            // A result that is not a String also lands in the catch as a ClassCastException,
            // leaving the id empty.
            installationId = com.google.android.gms.internal.auth.n_2.c((installations as InstallationsClient).getId()) as String
        } catch (e: Exception) {
            android.util.Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }
        return InstallationIdResult(installationId, authToken)
    }

    companion object {
        @JvmStatic
        fun getSessionGenerator(): SessionGenerator {
            // The cast throws if the default registry returns null or a value of another type.
            return AppRegistry.getDefault().get(SessionGenerator::class.java) as SessionGenerator
        }
    }

    override fun fromJson(clock: ConfigurableDelegate, j: JSONObject): SettingsData {
        j.optInt("settings_version", 0)
        // Missing keys fall back to defaults: a 3600-second cache, 10 uploads per minute, a tuning
        // factor of 1.2 and a 60-second backoff step.
        val cacheDurationSeconds = j.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute = j.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val tuningFactor = j.optDouble(PVadkNiwqpc.nkMhSavRZMGBwPP, 1.2)
        val onDemandBackoffStepDurationSeconds = j.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sectionKey = mFZUadH.qtOZt
        // A missing section is replaced by an empty object, so max_custom_exception_events then
        // defaults to 8.
        val t = ExceptionLimits((if (j.has(sectionKey)) j.getJSONObject(sectionKey) else JSONObject()).optInt("max_custom_exception_events", 8))
        // Unlike the other keys, features is required, and getJSONObject throws JSONException when
        // it is absent.
        val fs = j.getJSONObject("features")
        val flags = FeatureFlags(fs.optBoolean("collect_reports", true), fs.optBoolean("collect_anrs", false), fs.optBoolean(xaWv.pWlYYvTZhg, false))
        // expiry: explicit timestamp if present, else the cache duration from now
        val k = cacheDurationSeconds.toLong()
        // With no expires_at and the default 3600-second cache, expiry is now plus 3,600,000 ms; k
        // is a Long before the multiply, so large durations do not overflow Int.
        val exp = if (j.has("expires_at")) j.optLong("expires_at") else k * 1000L + System.currentTimeMillis()
        return SettingsData(exp, t, flags, onDemandUploadRatePerMinute, tuningFactor, onDemandBackoffStepDurationSeconds)
    }
}
