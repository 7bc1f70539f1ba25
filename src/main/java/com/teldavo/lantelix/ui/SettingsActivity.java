/*
 * Hosts SettingsFragment in the content area and handles its preference clicks through
 * handlePreferenceClick. The clicked preference's key is compared with one string resource per
 * action. Depending on the key, it opens the exclusion screen, the opacity or licenses dialog, a
 * fixed web page, this app's store page, or an email chooser for feedback. On large screens the
 * theme is applied in onCreate and refreshed on configuration changes.
 */
package com.teldavo.lantelix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.telephony.TelephonyManager;

import com.teldavo.lantelix.R;

public class SettingsActivity extends Activity implements PreferenceClickListener {
	private SettingsFragment settingsFragment;
	private boolean isLarge;
	private ThemeHelper themeHelper;

	@Override
	public void handlePreferenceClick(Preference preference) {
		// Each action has its own if block keyed on a string resource, and a key that matches none
		// of them does nothing.
		if (preference.getKey().equals(getString(R.string.pref_exclude_apps_key))) {
			Intent intent = new Intent(this, ManageExclusionsActivity.class);
			startActivity(intent);
		}

		if (preference.getKey().equals(getString(R.string.pref_opacity_level_key))) {
			OpacityDialog opacityDialog = new OpacityDialog();
			opacityDialog.show(getFragmentManager(), null);
		}

		if (preference.getKey().equals(getString(R.string.pref_about_open_source_licenses_key))) {
			LicensesDialog licensesDialog = new LicensesDialog();
			licensesDialog.show(getFragmentManager(), null);
		}

		// These web blocks build an ACTION_VIEW intent for a fixed address and leave the choice of
		// handling app to the system.
		if (preference.getKey().equals(getString(R.string.pref_follow_on_twitter_key))) {
			Uri uri;
			uri = Uri.parse("https://twitter.com/intent/user?screen_name=example_app");
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(uri);
			startActivity(intent);
		}

		if (preference.getKey().equals(getString(R.string.pref_about_icon_design_key))) {
			Uri uri;
			uri = Uri.parse("https://twitter.com/intent/user?screen_name=example_designer");
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(uri);
			startActivity(intent);
		}

		if (preference.getKey().equals(getString(R.string.pref_faq_key))) {
			Uri uri;
			uri = Uri.parse("https://blog.example/2015/05/23/frequently-asked-questions/");
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(uri);
			startActivity(intent);
		}

		if (preference.getKey().equals(getString(R.string.pref_about_rate_app_key))) {
			Uri uri;
			// The store URI is built from this app's own package name, so it follows whatever
			// package the app is built as.
			uri = Uri.parse("market://details?id=" + getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(uri);
			startActivity(intent);
		}

		if (preference.getKey().equals(getString(R.string.pref_about_feedback_key))) {
			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			// The carrier name is passed into the feedback body together with manufacturer, model,
			// SDK level and version name, in that order, so the format string's placeholders must
			// match that order and those types.
			String netWorkCarrierName = manager.getNetworkOperatorName();

			String body = null;
			PackageInfo packageInfo;
			try {
				packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				body = String.format(getString(R.string.feedback_message_body), Build.MANUFACTURER, Build.MODEL,
						netWorkCarrierName, Build.VERSION.SDK_INT,
						packageInfo.versionName);
			} catch (PackageManager.NameNotFoundException e) {
				// If the package lookup fails, body stays null and the email is offered with no
				// text.
				e.printStackTrace();
			}


			// The message/rfc822 type, together with the chooser below, offers the apps that can
			// send email.
			intent.setType("message/rfc822");
			intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.feedback_email)});
			intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject));
			intent.putExtra(Intent.EXTRA_TEXT, body);
			startActivity(Intent.createChooser(intent, getString(R.string.send_feedback_title)));
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (isLarge) {
			themeHelper.refreshTheme();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isLarge = getResources().getBoolean(R.bool.isLarge);
		themeHelper = new ThemeHelper(this);

		if (isLarge) {
			themeHelper.applyTheme();
		}

		settingsFragment = new SettingsFragment();
		// The fragment gets this activity as its listener before it is attached to the content
		// area.
		settingsFragment.setListener(this);

		getFragmentManager().beginTransaction().replace(android.R.id.content, settingsFragment).commit();
	}
}
