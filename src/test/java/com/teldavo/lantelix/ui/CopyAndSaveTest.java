package com.teldavo.lantelix.ui;

import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;

import app.prefs.AppPreferences;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.utils.LantelixApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** "Copy and save" in another app's text selection menu (PROCESS_TEXT). */
@RunWith(RobolectricTestRunner.class)
public class CopyAndSaveTest {

    /** The system starts the activity that the manifest offers for selected text. */
    private static Activity processText(String text) throws Exception {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text);
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).create();
        // An activity that finishes in onCreate is not shown.
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        settle();
        return controller.get();
    }

    @Test
    public void selectedTextIsCopiedAndStoredOnceWithTheSettingOn() throws Exception {
        TestData.reset();
        assertTrue(processText("off").isFinishing());
        assertEquals(0, LantelixApp.clipboardHistoryDao().getItemCount());

        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).savePreference(R.string.tia_enable_clipboard_pref_key, true);
        assertFalse(processText(" meet at noon ").isFinishing());
        processText("meet at noon");
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("meet at noon", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(1, LantelixApp.clipboardHistoryDao().getItemCount());
        assertEquals("meet at noon", LantelixApp.clipboardHistoryDao().getItemByContent("meet at noon").getContent());
    }
}
