package preferences

import android.content.Context
import app.prefs.InternalPreferences

/**
 * The app state (app.prefs.InternalPreferences) under the name the service and the older images
 * screen use; getOrderBy / getOrderDirection are the older names of the sort settings.
 */
class AppStatePreferences(context: Context) : InternalPreferences(context) {

    fun getOrderBy(): String = getSortCriteria()

    /** true when the lists sort ascending. */
    fun getOrderDirection(): Boolean = getSortOrder() == 0

    object HOLDER {
        @JvmStatic
        fun getInstance(context: Context): AppStatePreferences = AppStatePreferences.getInstance(context)
    }

    companion object {
        @Volatile
        private var instance: AppStatePreferences? = null

        @JvmStatic
        fun getInstance(context: Context): AppStatePreferences =
            instance ?: synchronized(this) {
                instance ?: AppStatePreferences(context.applicationContext).also { instance = it }
            }
    }
}
