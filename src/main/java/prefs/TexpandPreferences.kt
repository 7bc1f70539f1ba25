package prefs

import android.content.Context
import app.prefs.AppPreferences

/** The user settings (app.prefs.AppPreferences) under the older name the copy-and-save screen uses. */
class TexpandPreferences(context: Context) : AppPreferences(context) {
    companion object {
        @Volatile
        private var instance: TexpandPreferences? = null

        @JvmStatic
        fun getInstance(context: Context): TexpandPreferences =
            instance ?: synchronized(this) {
                instance ?: TexpandPreferences(context.applicationContext).also { instance = it }
            }
    }
}
