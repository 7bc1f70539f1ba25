/*
 * Handles two events from the text input assistant settings screen. accept takes a Boolean and
 * shows the assistant notification only when the Boolean is true and the accessibility service is
 * enabled. onPreferenceClick opens the system settings page for the assistant's notification
 * channel on Android O and later, and always reports the click as handled.
 */
package app.tasks3;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.teldavo.lantelix.ui.activities.SettingCategories;

import app.premium2.AppUtilsKt;
import app.premium2.TiaNotifier;
import checks.NullChecks;
import prefs.PreferenceClickHandler;
import results.ViewCallback;

public final class NotificationPrefListener implements ViewCallback, PreferenceClickHandler {
    public final SettingCategories.TextInputAssistantPrefFragment fragment;

    public NotificationPrefListener(SettingCategories.TextInputAssistantPrefFragment textInputAssistantPrefFragment) {
        this.fragment = textInputAssistantPrefFragment;
    }

    @Override
    public final void accept(Object obj) {
        SettingCategories.TextInputAssistantPrefFragment textInputAssistantPrefFragment = this.fragment;
        int i = SettingCategories.TextInputAssistantPrefFragment.STATE;
        NullChecks.requireParameter(textInputAssistantPrefFragment, "this$0");
        // obj must be a Boolean or the cast fails. requireContext throws if the fragment is not
        // attached.
        if (((Boolean) obj).booleanValue() && AppUtilsKt.isAccessibilityServiceEnabled(textInputAssistantPrefFragment.requireContext())) {
            ((TiaNotifier) TiaNotifier.notificationConfig.get(textInputAssistantPrefFragment.requireContext())).show();
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingCategories.TextInputAssistantPrefFragment textInputAssistantPrefFragment = this.fragment;
        int i = SettingCategories.TextInputAssistantPrefFragment.STATE;
        NullChecks.requireParameter(textInputAssistantPrefFragment, "this$0");
        NullChecks.requireParameter(preference, "it");
        // Notification channels exist only from Android O, so on older versions the click only
        // returns true.
        if (AppUtilsKt.isAtLeastO()) {
            Context context = textInputAssistantPrefFragment.getContext();
            // getContext may be null for a detached fragment, and the package extra is then null.
            Intent putExtra = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context != null ? context.getPackageName() : null).putExtra("android.provider.extra.CHANNEL_ID", "TIA_NOTIFICATION_CHANNEL_ID");
            NullChecks.requireValue(putExtra, "putExtra(...)");
            textInputAssistantPrefFragment.startActivity(putExtra);
        }
        // Returning true marks the click as consumed.
        return true;
    }
}
