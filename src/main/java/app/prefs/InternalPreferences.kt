package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own state (not user settings), in the SharedPreferences file "internal_preferences":
 * the premium flag, list sorting, the Tasker trigger shortcuts, the floating indicator's position,
 * the last home section, the excluded-apps mode and the one-time prompts. Also reached as
 * preferences.AppStatePreferences (a thin subclass) and, as its superclass, w9.b_2.
 */
open class InternalPreferences(@JvmField val context: Context) :
    w9.b_2(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)) {

    @JvmField
    val internalPreferences: SharedPreferences = a

    /** The same preferences under the other name callers use. */
    @JvmField
    val preferences: SharedPreferences = internalPreferences

    /** The column the phrase lists sort by (timestamp, shortcut, phrase or usage_count). */
    fun getSortCriteria(): String = internalPreferences.getString(SORT_CRITERIA_PREF_KEY, "timestamp") ?: "timestamp"

    fun setSortCriteria(criteria: String) {
        internalPreferences.edit().putString(SORT_CRITERIA_PREF_KEY, criteria).apply()
    }

    /** The sort order of the phrase lists: 0 ascending, 1 descending. */
    fun getSortOrder(): Int = internalPreferences.getInt(SORT_ORDER_PREF_KEY, 0)

    fun setSortOrder(order: Int) {
        internalPreferences.edit().putInt(SORT_ORDER_PREF_KEY, order).apply()
    }

    /** The ids (as strings) of the phrases whose expansion fires the Tasker "shortcut typed" event. */
    fun getTaskerTriggerShortcuts(): Set<String> =
        internalPreferences.getStringSet(TASKER_TRIGGER_SHORTCUTS_PREF_KEY, null) ?: emptySet()

    fun setXForIndicatorHead(x: Int) {
        internalPreferences.edit().putInt(X_FOR_INDICATOR_HEAD, x).apply()
    }

    fun setYForIndicatorHead(y: Int) {
        internalPreferences.edit().putInt(Y_FOR_INDICATOR_HEAD, y).apply()
    }

    fun getXForIndicatorHead(): Int = internalPreferences.getInt(X_FOR_INDICATOR_HEAD, 0)

    fun getYForIndicatorHead(): Int = internalPreferences.getInt(Y_FOR_INDICATOR_HEAD, 100)

    /** The home section shown last (0 phrases, 1 images, 2 actions, 3 clipboard). */
    fun setLastSelectedAppSection(section: Int) {
        internalPreferences.edit().putInt(LAST_SELECTED_APP_SECTION_PREF_KEY, section).apply()
    }

    fun getLastSelectedAppSection(): Int = internalPreferences.getInt(LAST_SELECTED_APP_SECTION_PREF_KEY, 0)

    /** Whether the excluded apps list is a blacklist (those apps are skipped) rather than a whitelist. */
    fun isBlacklistMode(): Boolean = internalPreferences.getBoolean(BLACKLIST_MODE_PREF_KEY, true)

    /** Whether the user has premium (written after a verified purchase). */
    fun isPremiumUser(): Boolean = internalPreferences.getBoolean(PREMIUM_USER_PREF_KEY, false)

    companion object {
        const val FILE_NAME = "internal_preferences"
        const val PREMIUM_USER_PREF_KEY = "PREMIUM_USER_PREF_KEY"
        const val SORT_CRITERIA_PREF_KEY = "SORT_CRITERIA_PREF_KEY"
        const val SORT_ORDER_PREF_KEY = "SORT_ORDER_PREF_KEY"
        const val TASKER_TRIGGER_SHORTCUTS_PREF_KEY = "TASKER_TRIGGER_SHORTCUTS_PREF_KEY"
        const val X_FOR_INDICATOR_HEAD = "X_FOR_INDICATOR_HEAD"
        const val Y_FOR_INDICATOR_HEAD = "Y_FOR_INDICATOR_HEAD"
        const val LAST_SELECTED_APP_SECTION_PREF_KEY = "LAST_SELECTED_APP_SECTION_PREF_KEY"
        const val LAST_SELECTED_TAB_PREF_KEY = "LAST_SELECTED_TAB_PREF_KEY"
        const val BLACKLIST_MODE_PREF_KEY = "BLACKLIST_MODE_PREF_KEY"

        /** The one instance per process (made by InternalPrefsFactory from the application context). */
        @JvmField
        val RANGE: PrefsSingleton<InternalPreferences> = PrefsSingleton(InternalPrefsFactory.INSTANCE as Any)

        @JvmStatic
        fun getInstance(context: Context): InternalPreferences = RANGE.get(context)

        operator fun get(context: Context): InternalPreferences = RANGE.get(context)
    }
}
