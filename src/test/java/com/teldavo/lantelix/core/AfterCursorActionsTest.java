package com.teldavo.lantelix.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Message;
import android.view.accessibility.AccessibilityNodeInfo;

import app.expansion.ExpansionResult;
import app.expansion.IndicatorPrefs;
import app.persistence.ClipboardSource;
import app.prefs.AppPreferences;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Action phrases as the service applies them (the expansion message the text processor sends; the
 * premium gate in front of it is tested elsewhere). The user typed ";ca " in "Hi ;ca there".
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveNodeShadow.class)
public class AfterCursorActionsTest {
    private LantelixAccessibilityService service;
    private AccessibilityNodeInfo field;
    private ClipboardManager clipboard;

    @Before
    public void setUp() {
        TestData.reset();
        // The set-text path (Robolectric has no Android 13 InputMethod).
        Context app = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance(app).preferences.edit()
                .putBoolean(app.getString(R.string.latest_expansion_engine), false).commit();
        service = Robolectric.setupService(LantelixAccessibilityService.class);
        clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        field = AccessibilityNodeInfo.obtain();
        field.setEditable(true);
        shadowOf(field).setOnPerformActionListener((action, arguments) -> {
            if (action == AccessibilityNodeInfo.ACTION_SET_TEXT) {
                field.setText(arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
            } else if (action == AccessibilityNodeInfo.ACTION_SET_SELECTION) {
                field.setTextSelection(arguments.getInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_START_INT),
                        arguments.getInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_END_INT));
            }
            return true;
        });
    }

    /** Applies the action phrase ";ca" with these actions; returns the field text after it. */
    private String apply(String actions) {
        field.setText("Hi ;ca there");
        field.setTextSelection(7, 7);
        clipboard.setPrimaryClip(ClipData.newPlainText("test", "old"));
        ClipboardSource phrase = TestData.phrase(";ca", actions, 1000);
        phrase.isAction = true;
        // As the text processor fills the state: the shortcut, and the typed range with its trigger.
        IndicatorPrefs state = new IndicatorPrefs();
        state.text = field.getText();
        state.label = ";ca";
        state.originalText = ";ca ";
        state.setRange(3, 7);
        ExpansionResult result = new ExpansionResult();
        result.phrase = phrase;
        result.indicatorPrefs = state;
        result.text = field.getText();
        result.normalize();
        service.setFocusedTextNode(field);
        service.handleMessage(Message.obtain(null, 80001, result));
        TestData.passTime(Duration.ofMillis(200));
        return field.getText().toString();
    }

    private String clip() {
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void afterCursorActionsTakeTheTextAfterTheShortcut() {
        assertEquals("Hi there", apply("[copy_text_after_cursor_action]"));
        assertEquals("there", clip());

        assertEquals("Hi there", apply("[select_text_after_cursor_action]"));
        assertEquals(3, field.getTextSelectionStart());
        assertEquals(8, field.getTextSelectionEnd());

        assertEquals("Hi ", apply("[cut_text_after_cursor_action]"));
        assertEquals("there", clip());

        assertEquals("Hi ", apply("[delete_text_after_cursor_action]"));
    }
}
