package com.teldavo.lantelix.core;

import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import app.persistence.ClipboardItem;
import app.prefs.AppPreferences;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.utils.LantelixApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityRecord;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Clipboard history: texts copied in other apps reach the running service and are stored. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardCaptureTest {
    private LantelixAccessibilityService service;

    @Before
    public void setUp() {
        TestData.reset();
        Context app = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance(app).preferences.edit()
                .putBoolean(app.getString(R.string.tia_enable_clipboard_pref_key), true).commit();
    }

    private void startService() throws Exception {
        service = Robolectric.setupService(LantelixAccessibilityService.class);
        Method connected = LantelixAccessibilityService.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(service);
        settle();
    }

    /** Another app (a notes app) puts text on the clipboard. */
    private static void copy(String text) {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("note", text));
        TestData.passTime(Duration.ofMillis(10));
    }

    private static List<String> history() {
        List<String> texts = new ArrayList<>();
        for (ClipboardItem item : LantelixApp.phraseDao().getClipboardItems()) {
            texts.add(item.text);
        }
        return texts;
    }

    @Test
    public void copiesAreStoredTrimmedNewestFirstOnceAndUpToTheLimit() throws Exception {
        startService();
        copy("  first  ");
        copy("second");
        copy("first");
        copy("   ");
        assertEquals(List.of("first", "second"), history());

        // Without premium the history keeps the 15 newest entries.
        for (int i = 1; i <= 15; i++) {
            copy("clip " + i);
        }
        assertEquals(15, history().size());
        assertEquals("clip 15", history().get(0));
        assertEquals("clip 1", history().get(14));
    }

    @Test
    public void clickOnACopyButtonWithoutDescriptionCapturesTheClipboard() throws Exception {
        // Copied before the service runs: only the click tells the service about it (Android 10+).
        copy("copied by button");
        startService();
        AccessibilityNodeInfo button = AccessibilityNodeInfo.obtain();
        button.setPackageName("com.example.notes");
        button.setClassName("android.widget.Button");
        button.setClickable(true);
        button.setText("Copy");
        AccessibilityEvent click = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_CLICKED);
        click.setPackageName("com.example.notes");
        click.getText().add("Copy");
        ((ShadowAccessibilityRecord) Shadow.extract(click)).setSourceNode(button);

        service.onAccessibilityEvent(click);
        settle();

        assertEquals(List.of("copied by button"), history());
    }
}
