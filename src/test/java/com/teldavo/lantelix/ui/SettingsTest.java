package com.teldavo.lantelix.ui;

import static com.teldavo.lantelix.TestData.insert;
import static com.teldavo.lantelix.TestData.phrase;
import static com.teldavo.lantelix.TestData.settle;
import static com.teldavo.lantelix.TestData.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.core.LantelixAccessibilityService;
import com.teldavo.lantelix.core.LiveNodeShadow;
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;
import com.teldavo.lantelix.ui.activities.SelectAppActivity;
import com.teldavo.lantelix.ui.activities.SettingCategories;
import com.teldavo.lantelix.utils.LantelixApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The settings screen, opened from the home screen's menu, and what its entries reach. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveNodeShadow.class)
public class SettingsTest {
    private SettingCategories settings;

    @Before
    public void setUp() {
        TestData.reset();
        settings = Robolectric.buildActivity(SettingCategories.class).setup().get();
        settle();
    }

    private Fragment shown() {
        return settings.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    /** Taps the entry with this key on the screen shown. */
    private void tap(String key) {
        ((PreferenceFragmentCompat) shown()).findPreference(key).performClick();
        settle();
    }

    private void tap(int keyRes) {
        tap(settings.getString(keyRes));
    }

    private void assertOnlyJoinPremiumStarted() {
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(JoinPremiumActivity.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void expandWithinWordsSwitchReachesTheService() {
        insert(phrase("ing", "ING", 1000));
        LantelixAccessibilityService service = TestData.startService();
        AccessibilityNodeInfo field = TestData.field("com.example.notes");
        assertEquals("jumping ", type(service, field, "jumping "));

        tap("text_expansion_header");
        tap(R.string.expand_within_words_pref_key);
        assertEquals("singING ", type(service, field, "singing "));
    }

    @Test
    public void excludedAppPickedFromInstalledAppsIsListedAndLeftAloneUntilRemoved() throws Exception {
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(settings.getPackageManager()).installPackage(notes);
        ComponentName main = new ComponentName(notes.packageName, "com.example.notes.Main");
        shadowOf(settings.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(settings.getPackageManager()).addIntentFilterForActivity(main, launcher);
        insert(phrase(";sig", "Best regards", 1000));

        tap("text_expansion_header");
        tap(R.string.pref_exclude_apps_key);
        shown().requireView().findViewById(R.id.addExcludedApp).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        SelectAppActivity select = Robolectric.buildActivity(SelectAppActivity.class, pick).setup().get();
        settle();
        RecyclerView apps = select.findViewById(R.id.allAppList);
        assertEquals(1, apps.getAdapter().getItemCount());
        apps.getChildAt(0).performClick();
        shadowOf(settings).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        settle();

        RecyclerView excluded = shown().requireView().findViewById(R.id.appListRecyclerView);
        assertEquals("Notes", ((TextView) excluded.getChildAt(0).findViewById(R.id.appName)).getText().toString());
        assertEquals(List.of("com.example.notes"), LantelixApp.phraseDao().getExcludedPackages());
        LantelixAccessibilityService service = TestData.startService();
        AccessibilityNodeInfo field = TestData.field("com.example.notes");
        assertEquals("Hi ;sig ", type(service, field, "Hi ;sig "));

        excluded.getChildAt(0).findViewById(R.id.removeApp).performClick();
        settle();
        assertEquals(0, excluded.getAdapter().getItemCount());
        assertEquals("Hi Best regards ", type(service, field, "Hi ;sig "));
    }

    @Test
    public void exportAndImportOpenJoinPremiumForAFreeUser() {
        tap("import_export_header");
        for (int key : new int[]{R.string.export_backup_pref_key, R.string.export_csv_pref_key, R.string.import_data_pref_key}) {
            tap(key);
            assertOnlyJoinPremiumStarted();
        }
    }

    @Test
    public void driveSyncSwitchOpensJoinPremiumForAFreeUser() {
        tap("sync_header");
        tap(R.string.auto_sync_pref_key);
        assertOnlyJoinPremiumStarted();
        SwitchPreference sync = ((PreferenceFragmentCompat) shown()).findPreference(settings.getString(R.string.auto_sync_pref_key));
        assertFalse(sync.isChecked());
        assertFalse(((PreferenceFragmentCompat) shown()).findPreference(settings.getString(R.string.sync_now_pref_key)).isVisible());
    }
}
