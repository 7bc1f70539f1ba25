package com.teldavo.lantelix.utils

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.db.PhraseDaoImpl
import app.persistence.ClipboardHistoryDao
import app.persistence.LantelixDatabase
import app.prefs.AppPreferences
import app.prefs.InternalPreferences
import app.premium2.BillingManager
import app.premium2.PremiumStatusChecker
import app.premium2.schedulePeriodicSync
import app.tasks3.OverlayUiPrefChangeListener
import androidx.work.Configuration
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

/**
 * The application. It keeps itself in [instance] for code that has no Context at hand. It gives
 * WorkManager its configuration, so WorkManager starts on first use (Drive sync scheduling). At
 * start it applies the saved theme, re-checks premium with the store and schedules periodic sync.
 */
open class LantelixApp : Application(), Configuration.Provider {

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
        // The saved theme, applied as the Appearance setting applies it.
        OverlayUiPrefChangeListener.applyTheme(AppPreferences.getInstance(this).getSelectedTheme())
        // A revoked premium clears the flag that isPro() reads; registered before any screen's
        // receiver, so those see the new status.
        LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                InternalPreferences.getInstance(context).internalPreferences.edit()
                    .putBoolean(InternalPreferences.PREMIUM_USER_PREF_KEY, false).commit()
            }
        }, IntentFilter("PREMIUM_STATUS_REVOKED_ACTION"))
        val billingManager = BillingManager.RETRY_POLICY.get(this) as BillingManager
        billingManager.billingClient.startConnection(PremiumStatusChecker(billingManager, true))
        schedulePeriodicSync(PERIODIC_SYNC_MINUTES)
    }

    companion object {
        /** How often Drive sync runs while it is on: WorkManager's shortest period. */
        const val PERIODIC_SYNC_MINUTES = 15L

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
