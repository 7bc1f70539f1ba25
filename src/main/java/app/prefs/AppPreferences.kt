package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.premium2.LazySingleton
import com.teldavo.lantelix.R

/**
 * The user's settings: the app's default SharedPreferences, which the settings screens write.
 * Keys are the string resources named *_pref_key (values/data.xml). Also reached as
 * preferences.UserPreferences and prefs.TexpandPreferences (thin subclasses) and, as its superclass,
 * w9.f_2.
 */
open class AppPreferences(@JvmField val context: Context) : w9.f_2() {

    override fun a(resId: Int, defaultValue: Boolean): Boolean = getBoolean(resId, defaultValue)

    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private fun key(resId: Int): String = context.getString(resId)

    /** The boolean setting under the key string resource [resId]. */
    fun getBoolean(resId: Int, defaultValue: Boolean): Boolean = preferences.getBoolean(key(resId), defaultValue)

    fun getBooleanPref(resId: Int, defaultValue: Boolean): Boolean = getBoolean(resId, defaultValue)

    /** The string setting under the key string resource [resId] (default first, as callers pass it). */
    fun getStringPref(defaultValue: String?, resId: Int): String? = preferences.getString(key(resId), defaultValue)

    fun getString(resId: Int, defaultValue: String?): String? = preferences.getString(key(resId), defaultValue)

    /** A whole-number setting; list and text settings store numbers as strings, which are parsed. */
    fun getIntPref(resId: Int, defaultValue: Int): Int = readInt(key(resId), defaultValue)

    protected fun readInt(key: String, defaultValue: Int): Int {
        val value = preferences.all[key] ?: return defaultValue
        return when (value) {
            is Int -> value
            is Long -> value.toInt()
            is Float -> value.toInt()
            is String -> value.trim().toIntOrNull() ?: defaultValue
            else -> defaultValue
        }
    }

    /** Stores a value (Boolean, Int, Long, Float, String or a string set) under [key]. */
    fun savePreference(key: String, value: Any?) {
        val editor = preferences.edit()
        @Suppress("UNCHECKED_CAST")
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun savePreference(resId: Int, value: Any?) = savePreference(key(resId), value)

    /** Text expansion on or off. */
    fun isEnabled(): Boolean = getBoolean(R.string.text_expansion_enabled_pref_key, true)

    /** Shortcuts also expand inside words (the per-phrase option can add it). */
    fun isExpandWithinWords(): Boolean = getBoolean(R.string.expand_within_words_pref_key, false)

    /** The text input assistant (the floating search window) is on. */
    val isTiaEnabled: Boolean
        get() = getBoolean(R.string.tia_enabled_pref_key, true)

    fun isQuickAccessEnabled(): Boolean = isTiaEnabled

    /** How the assistant is opened: 0 notification, 1 accessibility button, 2 fingerprint gesture. */
    fun getTriggerMode(): Int = getIntPref(R.string.tia_trigger_mode_pref_key, 0)

    /**
     * The fingerprint swipe that opens the assistant: 0 right, 1 left, 2 up, 3 down, 4 none.
     */
    fun getFingerprintDirection(): Int = getIntPref(R.string.fingerprint_direction_pref_key, 4)

    /** Clipboard history is kept. */
    val isClipboardEnabled: Boolean
        get() = getBoolean(R.string.tia_enable_clipboard_pref_key, false)

    fun isClipboardDetectionEnabled(): Boolean = isClipboardEnabled

    /** How many clipboard entries are kept. */
    fun getClipboardHistoryLimit(): Int = getStringPref("100", R.string.tia_clipboard_history_size_pref_key)?.trim()?.toIntOrNull() ?: 100

    /** The search is cleared each time the assistant opens. */
    fun shouldClearResults(): Boolean = getBoolean(R.string.tia_clear_search_pref_key, false)

    /** The theme chosen in settings: 0 follow the system, 1 light, 2 dark. */
    fun getSelectedTheme(): Int = getIntPref(R.string.theme_pref_key, 0)

    val selectedTheme: Int
        @JvmName("selectedThemeValue") get() = getSelectedTheme()

    fun getThemeMode(): Int = getSelectedTheme()

    /** The opacity of the floating windows, 1 to 10 (tenths). */
    fun getOverlayOpacity(): Int = getIntPref(R.string.pref_opacity_level_key, 10)

    fun getUiOpacity(): Int = getOverlayOpacity()

    val uiOpacity: Int
        @JvmName("uiOpacityValue") get() = getOverlayOpacity()

    /** How long a floating preview stays before it hides, in milliseconds. */
    fun getUiTimeoutMillis(): Long = getIntPref(R.string.ui_timeout_pref_key, 5) * 1000L

    fun getUiTimeout(): Long = getUiTimeoutMillis()

    /** Google Drive sync is on (set when the user signs in to Drive, cleared when they disconnect). */
    val isCompressedLastSyncTimeAvailable: Boolean
        get() = preferences.getBoolean(SYNC_ENABLED_PREF_KEY, false)

    fun setSyncEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(SYNC_ENABLED_PREF_KEY, enabled).apply()
    }

    companion object {
        const val SYNC_ENABLED_PREF_KEY = "SYNC_ENABLED_PREF_KEY"

        /** The one instance per process (made by AppPreferencesFactory from the application context). */
        @JvmField
        val RANGE: PrefsSingleton<AppPreferences> = PrefsSingleton(AppPreferencesFactory.INSTANCE as Any)

        @JvmField
        val instanceHolder: PrefsSingleton<AppPreferences> = RANGE

        @JvmStatic
        fun getInstance(context: Context): AppPreferences = RANGE.get(context)

        operator fun get(context: Context): AppPreferences = RANGE.get(context)
    }
}

/**
 * The lazily made per-process instance of a preferences wrapper (app.premium2.LazySingleton), with
 * a typed get for Kotlin callers.
 */
@Suppress("UNCHECKED_CAST")
class PrefsSingleton<T>(provider: Any) : LazySingleton(provider as (Any?) -> Any?) {

    @Suppress("UNCHECKED_CAST")
    fun get(context: Context): T = (this as LazySingleton).get(context) as T

    @Suppress("UNCHECKED_CAST")
    fun getInstance(context: Context): T = get(context)
}
