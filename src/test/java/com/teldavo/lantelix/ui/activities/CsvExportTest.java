package com.teldavo.lantelix.ui.activities;

import static com.teldavo.lantelix.TestData.insert;
import static com.teldavo.lantelix.TestData.phrase;
import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** "Export as CSV" of the import/export settings. */
@RunWith(RobolectricTestRunner.class)
public class CsvExportTest {

    @Test
    public void exportIsGatedAndWritesOneRowAPhrase() throws Exception {
        TestData.reset();
        insert(phrase("brb", "be right back", 1000));
        insert(phrase("addr", "1 Main St, Springfield", 2000));
        SettingCategories settings = Robolectric.buildActivity(SettingCategories.class, new Intent()
                .putExtra(SettingCategories.TARGET_FRAGMENT_NAME_ARG_KEY, SettingCategories.IMPORT_EXPORT_ARG_VAL)).setup().get();
        settle();

        // Without premium the entry opens the join-premium screen instead of the file picker.
        ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings))
                .findPreference(settings.getString(R.string.export_csv_pref_key)).performClick();
        assertEquals(JoinPremiumActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The file picker's answer, as the system returns it to the settings screen.
        File csv = new File(settings.getCacheDir(), "phrases.csv");
        settings.onActivityResult(SettingCategories.EXPORT_CSV_REQUEST_CODE, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(csv)));
        TestData.passTime(Duration.ofSeconds(1));
        assertEquals(settings.getString(R.string.backup_completed),
                ((TextView) settings.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertEquals(List.of("brb,be right back,", "addr,\"1 Main St, Springfield\","), Files.readAllLines(csv.toPath()));
    }
}
