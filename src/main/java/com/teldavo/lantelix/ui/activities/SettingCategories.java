package com.teldavo.lantelix.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.taskerplugin.TaskerUserVarsManagementActivity;

import app.adapters.DispatchingAdapter;
import app.preferences.PreferenceCallback;
import app.prefs.AppPreferences;
import app.prefs.InternalPreferences;
import app.premium2.AppUtilsKt;
import app.premium2.TiaNotifier;
import app.sync.DispatchingHandler;
import app.tasks3.AccessibilityPrefChangeListener;
import app.tasks3.ImportExportClickListener;
import app.tasks3.NotificationPrefListener;
import app.tasks3.OverlayUiPrefChangeListener;
import app.tasks3.TextExpansionPrefClickListener;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import notifications.NotificationHelper;

/**
 * The settings screen. It opens on the list of categories (text expansion, text input assistant,
 * appearance, sync, import and export, about) or, with TARGET_FRAGMENT_NAME_ARG_KEY set to
 * TIA_PREFS_ARG_VAL or IMPORT_EXPORT_ARG_VAL, directly on that category. The document pickers of
 * the import/export category return here (request codes 12000 zip export, 12200 CSV export, 12100
 * import), and the transfer runs with progress and result snackbars.
 */
public final class SettingCategories extends AppCompatActivity
        implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    public static int initialFlag;

    public static final String TARGET_FRAGMENT_NAME_ARG_KEY = "TARGET_FRAGMENT_NAME_ARG_KEY";
    public static final String TIA_PREFS_ARG_VAL = "TIA_PREFS_ARG_VAL";
    public static final String IMPORT_EXPORT_ARG_VAL = "IMPORT_EXPORT_ARG_VAL";

    public static final int EXPORT_BACKUP_REQUEST_CODE = 12000;
    public static final int IMPORT_REQUEST_CODE = 12100;
    public static final int EXPORT_CSV_REQUEST_CODE = 12200;

    /** Scope of the imports and exports (io); the two names are one scope. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    public final CoroutineScope ioScope = scope;

    public AppPreferences userPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Edge to edge: the screen keeps clear of the system bars through margins (DispatchingAdapter kind 17).
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootLayout), new DispatchingAdapter(17));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        userPreferences = AppPreferences.getInstance(this);

        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                setTitle(R.string.action_settings);
            }
        });
        if (savedInstanceState == null) {
            String target = getIntent().getStringExtra(TARGET_FRAGMENT_NAME_ARG_KEY);
            Fragment fragment;
            if (TIA_PREFS_ARG_VAL.equals(target)) {
                fragment = new TextInputAssistantPrefFragment();
                setTitle(R.string.text_input_assistant);
            } else if (IMPORT_EXPORT_ARG_VAL.equals(target)) {
                fragment = new ImportExportPrefFragment();
                setTitle(R.string.import_export);
            } else {
                fragment = new HeadersFragment();
                setTitle(R.string.action_settings);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, fragment).commit();
        }
    }

    /** A category of the list opens in place of the list; back returns to it. */
    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        String fragmentName = pref.getFragment();
        if (fragmentName == null) {
            return false;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentName);
        fragment.setArguments(pref.getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings, fragment)
                .addToBackStack(String.valueOf(pref.getTitle()))
                .setReorderingAllowed(true)
                .commit();
        setTitle(pref.getTitle());
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == EXPORT_BACKUP_REQUEST_CODE || requestCode == EXPORT_CSV_REQUEST_CODE
                || requestCode == IMPORT_REQUEST_CODE) {
            SettingCategoriesTransfers.startTransfer(this, requestCode, data.getData());
        }
    }

    /** getSupportFragmentManager(). */
    public final FragmentManager y() {
        return getSupportFragmentManager();
    }

    /** The list of categories. */
    public static final class HeadersFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.pref_headers, rootKey);
        }
    }

    /**
     * Text expansion: the service on/off entry (it opens the system's accessibility settings),
     * the expansion options, the apps where expansion is off and the Tasker user variables.
     */
    public static final class TextExpansionPrefFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.pref_text_expansion, rootKey);
            Preference service = findPreference(getString(R.string.text_expansion_service_pref_key));
            if (service != null) {
                service.setOnPreferenceClickListener(new TextExpansionPrefClickListener(this, 0));
            }
            Preference excludedApps = findPreference(getString(R.string.pref_exclude_apps_key));
            if (excludedApps != null) {
                excludedApps.setOnPreferenceClickListener(new TextExpansionPrefClickListener(this, 1));
            }
            Preference taskerVariables = findPreference(getString(R.string.tasker_user_variables_pref_key));
            if (taskerVariables != null) {
                taskerVariables.setIntent(new Intent(requireContext(), TaskerUserVarsManagementActivity.class));
            }
        }

        /** The service entry shows whether the service is on now. */
        @Override
        public void onResume() {
            super.onResume();
            Preference service = findPreference(getString(R.string.text_expansion_service_pref_key));
            if (service != null) {
                service.setSummary(AppUtilsKt.isServiceEnabled(requireContext())
                        ? R.string.text_expansion_service_on : R.string.text_expansion_service_off);
            }
        }
    }

    /**
     * The text input assistant (TIA): on/off, how it is opened (notification, accessibility button
     * or fingerprint gesture), its notification and its options.
     */
    public static final class TextInputAssistantPrefFragment extends PreferenceFragmentCompat {
        public static int STATE;

        /** The host activity while the fragment is attached, else null. */
        public Object host;

        /** Asks for the notification permission (Android 13+) that the TIA notification needs. */
        public ActivityResultLauncher<String> notificationPermissionLauncher;

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onCreate(Bundle savedInstanceState) {
            notificationPermissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    (ActivityResultCallback) new NotificationPrefListener(this));
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            host = getActivity();
        }

        @Override
        public void onDetach() {
            super.onDetach();
            host = null;
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.pref_text_input_assistant, rootKey);
            Context context = requireContext();
            TiaNotifier tiaNotifier = new TiaNotifier(context);
            ListPreference triggerMode = findPreference(getString(R.string.tia_trigger_mode_pref_key));
            Preference notificationSettings = findPreference(getString(R.string.tia_notification_settings_pref_key));
            Preference fingerprintDirection = findPreference(getString(R.string.fingerprint_direction_pref_key));
            Preference fingerprintHelp = findPreference(getString(R.string.fingerprint_help_pref_key));

            SwitchPreferenceCompat enabled = findPreference(getString(R.string.tia_enabled_pref_key));
            if (enabled != null) {
                enabled.setOnPreferenceChangeListener(new PreferenceCallback(
                        new NotificationHelper(context), this, triggerMode, tiaNotifier, 0));
            }

            int mode = AppPreferences.getInstance(context).getTriggerMode();
            if (triggerMode != null) {
                triggerMode.setOnPreferenceChangeListener(new AccessibilityPrefChangeListener(
                        this, mode, tiaNotifier, notificationSettings, fingerprintDirection, fingerprintHelp));
            }
            // The mode's own entries show only for that mode.
            if (notificationSettings != null) {
                notificationSettings.setVisible(mode == 0);
                notificationSettings.setOnPreferenceClickListener(new NotificationPrefListener(this));
            }
            if (fingerprintDirection != null) {
                fingerprintDirection.setVisible(mode == 2);
            }
            if (fingerprintHelp != null) {
                fingerprintHelp.setVisible(mode == 2);
            }
        }

        /** startActivity(intent). */
        public final void j0(Intent intent) {
            startActivity(intent);
        }

        /** requireContext(). */
        public final Context c0() {
            return requireContext();
        }

        /** getContext(). */
        public final Context r() {
            return getContext();
        }
    }

    /** Appearance: theme, app language, and the opacity and timeout of the floating windows. */
    public static final class OverlayUIPrefFragment extends PreferenceFragmentCompat {
        /** The fragment's view once created, else null (the language snackbar shows on it). */
        public View mView;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.pref_overlay_ui, rootKey);
            Preference theme = findPreference(getString(R.string.theme_pref_key));
            if (theme != null) {
                theme.setOnPreferenceChangeListener(new OverlayUiPrefChangeListener(this, 0));
            }
            Preference language = findPreference(getString(R.string.select_lang_pref_key));
            if (language != null) {
                language.setOnPreferenceChangeListener(new OverlayUiPrefChangeListener(this, 1));
            }
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            mView = view;
        }

        @Override
        public void onDestroyView() {
            mView = null;
            super.onDestroyView();
        }
    }

    /**
     * Google Drive sync (premium): on/off (turning it on without an account opens the sign-in),
     * sync now, and disconnecting the account.
     */
    public static final class SyncPrefFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.pref_sync, rootKey);
            Context context = requireContext();
            SwitchPreference sync = findPreference(getString(R.string.auto_sync_pref_key));
            Preference syncNow = findPreference(getString(R.string.sync_now_pref_key));
            Preference disconnect = findPreference(getString(R.string.disconnect_account_pref_key));
            if (sync == null) {
                return;
            }
            if (!AppUtilsKt.isSyncSupported()) {
                // Without premium the entry leads to the premium screen instead.
                sync.setChecked(false);
                sync.setOnPreferenceChangeListener((preference, newValue) -> {
                    startActivity(new Intent(requireContext(), JoinPremiumActivity.class));
                    return false;
                });
                if (syncNow != null) {
                    syncNow.setVisible(false);
                }
                if (disconnect != null) {
                    disconnect.setVisible(false);
                }
                return;
            }
            InternalPreferences internalPreferences = InternalPreferences.getInstance(context);
            sync.setOnPreferenceChangeListener(new PreferenceCallback(this, syncNow, disconnect, internalPreferences, 1));
            boolean signedIn = com.bumptech.glide.d_2.T(context) != null;
            boolean on = sync.isChecked() && signedIn;
            if (syncNow != null) {
                syncNow.setEnabled(on);
                syncNow.setOnPreferenceClickListener(preference -> {
                    AppUtilsKt.scheduleOneTimeSync(requireContext(), true);
                    return true;
                });
            }
            if (disconnect != null) {
                disconnect.setEnabled(on);
                disconnect.setOnPreferenceClickListener(new DispatchingHandler(0, this, sync));
            }
            if (on) {
                sync.setSummary(formatLastSyncTime(internalPreferences.preferences.getLong("LAST_SUCCESSFUL_SYNC_PREF_KEY", 0L)));
            }
        }

        /** "Last synced: <time>", or the never-synced text for 0. */
        public final String formatLastSyncTime(long time) {
            if (time <= 0) {
                return getString(R.string.never_synced);
            }
            return getString(R.string.last_sync_time, DateUtils.formatDateTime(requireContext(), time,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        }

        /** requireContext(). */
        public final Context c0() {
            return requireContext();
        }

        /** getContext(). */
        public final Context p() {
            return getContext();
        }

        /** startActivity(intent). */
        public final void j0(Intent intent) {
            startActivity(intent);
        }
    }

    /**
     * Backup export (zip), CSV export and import (zip backup, CSV or a legacy JSON backup), all
     * premium; and whether an import updates phrases whose shortcut already exists.
     */
    public static final class ImportExportPrefFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.pref_import_export, rootKey);
            int[] keys = {R.string.export_backup_pref_key, R.string.export_csv_pref_key, R.string.import_data_pref_key};
            for (int i = 0; i < keys.length; i++) {
                Preference preference = findPreference(getString(keys[i]));
                if (preference != null) {
                    preference.setOnPreferenceClickListener(new ImportExportClickListener(this, i));
                }
            }
        }
    }
}
