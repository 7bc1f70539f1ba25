package com.teldavo.lantelix.ui.activities;

import static com.teldavo.lantelix.TestData.insert;
import static com.teldavo.lantelix.TestData.phrase;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.utils.LantelixApp;

import app.persistence.ClipboardSource;
import app.persistence.Phrase;
import app.premium2.AppUtilsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J19 zip backup export and J20 its import, from the document picker's answer (the entries are
 * premium-gated, see CsvExportTest): request codes 12000 and 12100 as the buttons start the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRoundTripTest {
    private SettingCategories settings;

    @Before
    public void setUp() {
        TestData.reset();
        settings = Robolectric.buildActivity(SettingCategories.class, new Intent()
                .putExtra(SettingCategories.TARGET_FRAGMENT_NAME_ARG_KEY, SettingCategories.IMPORT_EXPORT_ARG_VAL)).setup().get();
        TestData.settle();
    }

    /** The picker returns the file; the transfer runs and its result snackbar's text is returned. */
    private String pickerAnswers(int requestCode, File file) {
        settings.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        TestData.passTime(Duration.ofSeconds(1));
        return ((TextView) settings.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    private static List<String> stored() {
        List<String> phrases = new ArrayList<>();
        for (Phrase phrase : LantelixApp.phraseDao().getAll()) {
            phrases.add(phrase.shortcut + "=" + phrase.phrase + (phrase.isImage ? " (image)" : ""));
        }
        phrases.sort(null);
        return phrases;
    }

    @Test
    public void exportedZipRestoresPhrasesAndImage() throws Exception {
        insert(phrase("brb", "be right back", 1000));
        insert(phrase("addr", "1 Main St, Springfield", 2000));
        ClipboardSource logo = phrase("logo", "logo.png", 3000);
        logo.isImage = true;
        insert(logo);
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        File imageFile = new File(AppUtilsKt.getImagesDir(settings), "logo.png");
        Files.write(imageFile.toPath(), image);
        List<String> phrases = List.of("addr=1 Main St, Springfield", "brb=be right back", "logo=logo.png (image)");
        assertEquals(phrases, stored());

        File zip = new File(settings.getCacheDir(), "backup.zip");
        assertEquals(settings.getString(R.string.backup_completed),
                pickerAnswers(SettingCategories.EXPORT_BACKUP_REQUEST_CODE, zip));
        LantelixApp.database().clearAllTables();
        assertTrue(imageFile.delete());
        assertEquals(0, imageFile.getParentFile().list().length);
        assertEquals(List.of(), stored());

        assertEquals(settings.getString(R.string.restore_completed),
                pickerAnswers(SettingCategories.IMPORT_REQUEST_CODE, zip));
        assertEquals(phrases, stored());
        assertArrayEquals(image, Files.readAllBytes(imageFile.toPath()));
    }

    @Test
    public void fileThatIsNoBackupFailsAndAddsNothing() throws Exception {
        File notes = new File(settings.getCacheDir(), "notes.txt");
        Files.writeString(notes.toPath(), "shopping: milk, bread\n");
        assertEquals(settings.getString(R.string.restore_failed), pickerAnswers(SettingCategories.IMPORT_REQUEST_CODE, notes));
        assertEquals(List.of(), stored());
    }
}
