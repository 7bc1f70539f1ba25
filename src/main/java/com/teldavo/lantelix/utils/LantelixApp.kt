package com.teldavo.lantelix.utils

import android.app.Application
import android.content.Context
import app.db.PhraseDaoImpl
import app.persistence.ClipboardHistoryDao
import app.persistence.LantelixDatabase
import app.prefs.InternalPreferences
import androidx.work.Configuration
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

/**
 * The application. It keeps itself in [instance] for code that has no Context at hand. It gives
 * WorkManager its configuration, so WorkManager starts on first use (Drive sync scheduling).
 */
class LantelixApp : Application(), Configuration.Provider {

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /** The app's analytics (the Firebase stand-in records events locally only). */
    val analytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(this)

    override fun onCreate() {
        super.onCreate()
        instance = this
        INSTANCE = this
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }

    companion object {
        lateinit var instance: LantelixApp

        /** The same application object as [instance], under the other name callers use. */
        lateinit var INSTANCE: LantelixApp

        private val runner: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

        /** The app's context. */
        @JvmStatic
        fun context(): Context = instance.applicationContext

        /** The app's one database. */
        @JvmStatic
        fun database(): LantelixDatabase = LantelixDatabase.getInstance(instance)

        /**
         * Whether the user has premium: the flag JoinPremiumActivity writes into the internal
         * preferences after a verified purchase (false until then).
         */
        @JvmStatic
        fun isProUser(): Boolean =
            InternalPreferences.getInstance(instance).internalPreferences.getBoolean(InternalPreferences.PREMIUM_USER_PREF_KEY, false)

        @JvmStatic
        fun phraseDao(): PhraseDaoImpl = database().phraseDao()

        @JvmStatic
        fun clipboardHistoryDao(): ClipboardHistoryDao = database().clipboardHistoryDao()

        /** One background thread for work nobody waits on. */
        @JvmStatic
        fun backgroundRunner(): ExecutorService = runner

        val analytics: FirebaseAnalytics
            get() = FirebaseAnalytics.getInstance(instance)

        @JvmStatic
        fun analytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(instance)
    }
}
