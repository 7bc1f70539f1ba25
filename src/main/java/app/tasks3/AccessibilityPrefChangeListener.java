/*
 * Reacts to a change of a numeric list preference on the text input assistant settings screen. The
 * new value arrives as a Serializable, and its string form is parsed as an int. A value of 0 shows
 * the zero preference and the assistant notification. A value of 2 shows the other two
 * preferences. Any non-zero value opens the system accessibility settings. When the starting state
 * was 0 and the new value is not, notification 100001 is cancelled first.
 */
package app.tasks3;

import android.content.Intent;

import androidx.preference.Preference;

import com.teldavo.lantelix.ui.activities.SettingCategories;

import java.io.Serializable;

import app.premium2.TiaNotifier;
import checks.NullChecks;
import notifications.NotificationHelper;
import prefs.PreferenceChangeHandler;

public final class AccessibilityPrefChangeListener implements PreferenceChangeHandler {
    public final SettingCategories.TextInputAssistantPrefFragment fragment;
    /**
     * This state is captured when the listener is built and is never updated, so every later
     * change is compared against the same starting value.
     */
    public final int $initialState;
    public final TiaNotifier notificationUtils;
    /**
     * Each of these preferences may be null, and its visibility update below is then skipped.
     */
    public final Preference $zeroPref;
    public final Preference $twoPref;
    public final Preference $secondTwoPref;

    public AccessibilityPrefChangeListener(SettingCategories.TextInputAssistantPrefFragment textInputAssistantPrefFragment, int i, TiaNotifier tiaNotifier, Preference preference, Preference preference2, Preference preference3) {
        this.fragment = textInputAssistantPrefFragment;
        this.$initialState = i;
        this.notificationUtils = tiaNotifier;
        this.$zeroPref = preference;
        this.$twoPref = preference2;
        this.$secondTwoPref = preference3;
    }

    @Override
    public final void onPreferenceChange(Preference preference, Serializable serializable) {
        SettingCategories.TextInputAssistantPrefFragment textInputAssistantPrefFragment = this.fragment;
        int i = SettingCategories.TextInputAssistantPrefFragment.STATE;
        NullChecks.requireParameter(textInputAssistantPrefFragment, "this$0");
        TiaNotifier tiaNotifier = this.notificationUtils;
        NullChecks.requireParameter(tiaNotifier, "$notificationUtils");
        NullChecks.requireParameter(preference, "<anonymous parameter 0>");
        // Skipping all work while the fragment has no host avoids starting an activity from a
        // fragment that is not attached.
        if (textInputAssistantPrefFragment.host != null) {
            // parseInt throws NumberFormatException if the value's string form is not a decimal
            // integer. Example: with a starting state of 0, the new value "2" cancels notification
            // 100001.
            if (this.$initialState == 0 && Integer.parseInt(serializable.toString()) != 0) {
                NotificationHelper notificationHelper = new NotificationHelper(tiaNotifier.context);
                notificationHelper.notificationManager.cancel(null, 100001);
            }
            if (this.$zeroPref != null) {
                this.$zeroPref.setVisible(Integer.parseInt(serializable.toString()) == 0);
            }
            if (this.$twoPref != null) {
                this.$twoPref.setVisible(Integer.parseInt(serializable.toString()) == 2);
            }
            if (this.$secondTwoPref != null) {
                this.$secondTwoPref.setVisible(Integer.parseInt(serializable.toString()) == 2);
            }
            // Example: "0" shows the zero preference, hides both value-2 preferences and calls
            // show(). "1" hides all three and opens accessibility settings.
            if (Integer.parseInt(serializable.toString()) == 0) {
                tiaNotifier.show();
            } else {
                textInputAssistantPrefFragment.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
            }
        }
    }
}
