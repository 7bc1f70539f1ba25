/*
 * Handles two callbacks in one class whose four constructor slots are untyped and read only by
 * casting. apply runs the SQL held in second against the SQLiteDatabase it receives and turns the
 * cursor into a QueryResult through SuggestionAdapter.mapQueryResult, using a RowMapper built from
 * the other slots. onPreferenceChange uses kind to pick one of two handlers. The sync toggle
 * enables or disables two dependent preferences and shows the last sync time, or starts Drive
 * sign-in. The text input assistant toggle asks for notification or overlay permission, opens
 * accessibility settings, shows the notifier or cancels its notification.
 */
package app.preferences

import android.Manifest
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.Settings

import androidx.preference.ListPreference
import androidx.preference.Preference

import app.premium2.TiaNotifier
import app.premium2.isAtLeastTiramisu

import app.prefs.InternalPreferences

import com.teldavo.lantelix.ui.activities.GoogleDriveSignInActivity
import com.teldavo.lantelix.ui.activities.SettingCategories

import entities.SqlEntityInfo

import handlers.PreferenceChangeHandler

import java.io.Serializable

import logging.Logger2

import mappers.RowMapper

import notifications.NotificationHelper
import notifications.NotificationPermissions

import results.QueryResult

/**
 * The four slots hold different types depending on which method runs and, for onPreferenceChange,
 * on kind; the casts below throw ClassCastException when a slot holds the wrong type.
 */
class PreferenceCallback(
    val first: Any?,
    val second: Any?,
    third: Any?,
    val fourth: Any?,
    val kind: Int
) : PreferenceListener, PreferenceChangeHandler {

    val third: Any? = third

    @Suppress("UNCHECKED_CAST")
    override fun apply(obj: Any?): Any? {
        // Each cast statement checks the type and smart-casts the val property for the lines after
        // it.
        first as SuggestionAdapter
        second as String
        third as Map<String, Set<String>>
        fourth as SqlEntityInfo
        obj as SQLiteDatabase
        // The empty argument array means the SQL in second cannot use ? placeholders.
        val cursor = obj.rawQuery(second, arrayOf<String>())
        return SuggestionAdapter.mapQueryResult(cursor, RowMapper(first, third, fourth, 7)) as QueryResult?
    }

    override fun onPreferenceChange(preference: Preference, obj: Serializable?) {
        // Only kind 1 selects the sync branch; any other value, including 0, runs the text input
        // assistant branch.
        when (kind) {
            1 -> {
                val syncPrefFragment = first as SettingCategories.SyncPrefFragment
                val switchPreference = second as Preference?
                val findPreference2 = third as Preference?
                val builderSharedPrefsBuilder = fourth as InternalPreferences
                val bool2 = obj as Boolean

                val context2 = syncPrefFragment.c0()
                if (com.bumptech.glide.d_2.T(context2) != null) {
                    if (bool2) {
                        switchPreference?.isEnabled = true
                        findPreference2?.isEnabled = true
                        // If no successful sync was ever stored, 0L is passed to
                        // formatLastSyncTime.
                        preference.setSummary(
                            syncPrefFragment.formatLastSyncTime(
                                builderSharedPrefsBuilder.preferences.getLong(
                                    "LAST_SUCCESSFUL_SYNC_PREF_KEY",
                                    0L
                                )
                            )
                        )
                    } else {
                        switchPreference?.isEnabled = false
                        findPreference2?.isEnabled = false
                        preference.summary = ""
                    }
                } else if (bool2) {
                    // Turning the switch on when the check above fails opens
                    // GoogleDriveSignInActivity instead of enabling the two dependent preferences.
                    val intent = Intent(syncPrefFragment.c0(), GoogleDriveSignInActivity::class.java)
                    syncPrefFragment.j0(intent)
                } else {
                    switchPreference?.isEnabled = false
                    findPreference2?.isEnabled = false
                }
            }

            else -> {
                val notificationUtilsCreateNewNotification = first as NotificationHelper
                val textInputAssistantPrefFragment = second as SettingCategories.TextInputAssistantPrefFragment
                val textInputMethodPreference = third as ListPreference?
                val builder = fourth as TiaNotifier
                val bool = obj as Boolean
                Logger2.log("TIA enabled => $obj")
                // On API 33 and above, enabling while notifications are off only launches the
                // POST_NOTIFICATIONS request and does nothing else in this call.
                if (bool && isAtLeastTiramisu() && !NotificationPermissions.areNotificationsEnabled(
                        notificationUtilsCreateNewNotification.notificationManager
                    )
                ) {
                    textInputAssistantPrefFragment.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    if (!bool) {
                        // A value of "0" cancels notification 100001 with a null tag; a null or
                        // any other value opens accessibility settings instead, and a non-numeric
                        // value makes toInt throw NumberFormatException.
                        if ((textInputMethodPreference?.value != null) && (textInputMethodPreference.value.toInt() == 0)) {
                            NotificationHelper(builder.context).notificationManager.cancel(
                                null,
                                100001
                            )
                        } else {
                            textInputAssistantPrefFragment.j0(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                        }
                    } else {
                        val context = textInputAssistantPrefFragment.r()
                        // Missing overlay permission opens the overlay settings page for this
                        // package, and the checks below still run afterwards.
                        if (bool && !Settings.canDrawOverlays(context)) {
                            val packageName = textInputAssistantPrefFragment.r()?.packageName
                            textInputAssistantPrefFragment.j0(
                                Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:$packageName")
                                )
                            )
                        }
                        if (bool && textInputMethodPreference != null && textInputMethodPreference.value?.toInt() == 0) {
                            builder.show()
                        } else {
                            // A positive value opens accessibility settings; a null value counts
                            // as 0 here, so it and negative values do nothing.
                            if ((textInputMethodPreference?.value?.toInt() ?: 0) > 0) {
                                textInputAssistantPrefFragment.j0(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                            }
                        }
                    }
                }
            }
        }
    }
}
