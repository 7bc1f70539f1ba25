/*
 * Posts an ongoing notification for the text input assistant, but only after
 * isAccessibilityServiceEnabled passes and the POST_NOTIFICATIONS check returns granted. When
 * isAtLeastO holds, show first creates the channel. It then builds two immutable PendingIntents:
 * tapping the notification sends a broadcast limited to this package, and its settings action
 * opens SettingCategories at the assistant preferences.
 */
package app.premium2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import channels.IconUtils
import com.google.android.gms.internal.auth.n_2
import com.teldavo.lantelix.R
import com.teldavo.lantelix.ui.activities.SettingCategories
import notifications.NotificationHelper
import textclassification.TextClassificationUtils
import app.constants6.YBBSpmDdR

class TiaNotifier(@JvmField val context: Context) {

    /** The service's name for [show]. */
    fun showNotification() = show()

    fun show() {
        // Returning here creates no channel and posts nothing.
        if (!isAccessibilityServiceEnabled(context)) {
            return
        }

        if (isAtLeastO()) {
            createChannel()
        }

        // Request code 80002 keeps this PendingIntent apart from others built on the same kind of
        // intent.
        val notifyIntent = PendingIntent.getBroadcast(
            context,
            80002,
            Intent("SHOW_TEXT_INPUT_ASSISTANT_ACTION_INTENT").setPackage(context.packageName),
            PendingIntent.FLAG_IMMUTABLE
        )

        val startMainActivityIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, SettingCategories::class.java).apply {
                putExtra("TARGET_FRAGMENT_NAME_ARG_KEY", "TIA_PREFS_ARG_VAL")
                // This assignment replaces any existing flags. A new task is needed because the
                // launch comes from the notification, outside any activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            },
            PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, "TIA_NOTIFICATION_CHANNEL_ID").apply {
            setSmallIcon(R.drawable.ic_input_assitant_notification)
            setColor(context.getColor(R.color.fern))
            setContentTitle(context.getText(R.string.app_name))
            setContentText(context.getText(R.string.tia_notification_content_text))
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setGroup(YBBSpmDdR.jXgrLUUprmG)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setContentIntent(notifyIntent)
            addAction(0, context.getText(R.string.action_settings), startMainActivityIntent)
            setOngoing(true)
        }

        with(NotificationHelper(context)) {
            // Any result other than PERMISSION_GRANTED drops the already-built notification
            // without posting it.
            if (n_2.d(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                return
            }

            // Because the ID 100001 is fixed, each call replaces the earlier notification instead
            // of adding a new one.
            notify(100001, builder.build())
        }
    }

    /**
     * Creating a channel whose ID already exists updates its name and description, so calling this
     * on every show does not make duplicate channels.
     */
    private fun createChannel() {

        val channelName = context.getString(R.string.tia_notification_channel_name)
        val channelDescription = context.getString(R.string.tia_notification_channel_desc)

        TextClassificationUtils.prepareChannelConfig()

        // Create the notification channel.
        IconUtils.createChannel(channelName).also {

            // Set the description of the channel.
            it.description = channelDescription

            TextClassificationUtils.applyDefaults(it)

            // Get the system notification manager.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Register the notification channel.
            notificationManager.createNotificationChannel(it)
        }
    }

    companion object {
        /** The one notifier per process, built from the application context. */
        @JvmField
        val notificationConfig = app.accessibility.AnchorResolver(4)

        /** The notifier of this process (the service knows it as NotificationUtils). */
        @JvmStatic
        fun getInstance(context: Context): TiaNotifier = notificationConfig.get(context) as TiaNotifier
    }
}
