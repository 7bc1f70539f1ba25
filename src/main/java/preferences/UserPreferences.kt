package preferences

import android.content.Context
import app.prefs.AppPreferences

/** The user settings (app.prefs.AppPreferences) under the name the service uses. */
class UserPreferences(context: Context) : AppPreferences(context) {
    companion object {
        @Volatile
        private var instance: UserPreferences? = null

        @JvmStatic
        fun getInstance(context: Context): UserPreferences =
            instance ?: synchronized(this) {
                instance ?: UserPreferences(context.applicationContext).also { instance = it }
            }
    }
}
