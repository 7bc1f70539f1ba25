/*
 * Handles clicks on two text expansion preferences, chosen by the integer given at construction.
 * Case 0 toggles the service, enabling it when it is off and disabling it when it is on. Any other
 * value replaces the settings container with the app management screen and pushes that step onto
 * the back stack. Every click is reported as handled.
 */
package app.tasks3;

import androidx.preference.Preference;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.AppManagementFragment;
import com.teldavo.lantelix.ui.activities.SettingCategories;

import app.premium2.AppUtilsKt;
import fragments.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import preferences.OnPreferenceClickListener;

public final class TextExpansionPrefClickListener implements OnPreferenceClickListener {
    public final int id;
    public final SettingCategories.TextExpansionPrefFragment fragment;

    public TextExpansionPrefClickListener(SettingCategories.TextExpansionPrefFragment textExpansionPrefFragment, int i) {
        this.id = i;
        this.fragment = textExpansionPrefFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.id) {
            case 0:
                SettingCategories.TextExpansionPrefFragment prefFragment = this.fragment;
                Intrinsics.checkNotNullParameter(prefFragment, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                // The service state is read fresh on each click, so the toggle follows the actual
                // service state, not any value stored in the preference.
                if (!AppUtilsKt.isServiceEnabled(prefFragment.requireActivity())) {
                    AppUtilsKt.enableService(prefFragment.requireActivity());
                    break;
                } else {
                    AppUtilsKt.disableService(prefFragment.requireActivity());
                    break;
                }
            default:
                final SettingCategories.TextExpansionPrefFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                FragmentManager fragmentManager = settingsFragment.requireActivity().getSupportFragmentManager();
                // The screen is replaced and added to the back stack, so back returns to these
                // settings; the preference's title names the entry and also becomes the activity title.
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.replace(R.id.settings, new AppManagementFragment(), (String) null);
                transaction.addToBackStack(String.valueOf(preference.getTitle()));
                // Allowing reordering lets the fragment manager optimize the replace and back
                // stack operations within this transaction.
                transaction.mReorderingAllowed = true;
                transaction.commit();
                settingsFragment.requireActivity().setTitle(preference.getTitle());
                break;
        }
        // Returning true marks the click as consumed in both cases.
        return true;
    }
}
