package com.teldavo.lantelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.teldavo.lantelix.R;

import app.tasks3.AboutPreferenceClickListener;

/**
 * The about category of the settings: the app version and the entries AboutPreferenceClickListener
 * opens by position (changelog, terms, licences, developer, premium, chat, rating, the app's
 * profile, documentation, FAQ, feedback and the privacy policy).
 */
public final class AboutAppFragment extends PreferenceFragmentCompat {
    public static int INIT_MARKER;

    /** The preference keys in the order of AboutPreferenceClickListener's positions. */
    private static final int[] ENTRY_KEYS = {
            R.string.pref_about_changelog_key,
            R.string.pref_about_terms_key,
            R.string.pref_about_open_source_licenses_key,
            R.string.pref_about_developer_key,
            R.string.pref_about_premium_key,
            R.string.pref_about_chat_key,
            R.string.pref_about_rate_app_key,
            R.string.pref_follow_on_twitter_key,
            R.string.pref_about_docs_key,
            R.string.pref_faq_key,
            R.string.pref_about_feedback_key,
            R.string.pref_about_privacy_key,
    };

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_about, rootKey);
        for (int i = 0; i < ENTRY_KEYS.length; i++) {
            Preference preference = findPreference(getString(ENTRY_KEYS[i]));
            if (preference != null) {
                preference.setOnPreferenceClickListener(new AboutPreferenceClickListener(this, i));
            }
        }
        Preference version = findPreference(getString(R.string.pref_about_version_key));
        if (version != null) {
            try {
                Context context = requireContext();
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version.setSummary(info.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                version.setSummary(R.string.unknown);
            }
        }
    }

    /** requireActivity(), the settings screen. */
    public final SettingCategories a0() {
        return (SettingCategories) requireActivity();
    }

    /** requireContext(). */
    public final Context c0() {
        return requireContext();
    }

    /** startActivity(intent). */
    public final void j0(Intent intent) {
        startActivity(intent);
    }
}
