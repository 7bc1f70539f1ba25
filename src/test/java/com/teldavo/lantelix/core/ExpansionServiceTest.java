package com.teldavo.lantelix.core;

import static com.teldavo.lantelix.TestData.insert;
import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import app.persistence.ClipboardSource;
import app.prefs.AppPreferences;
import app.prefs.InternalPreferences;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.utils.LantelixApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * The accessibility service as the system runs it: created, connected, then fed the text-changed
 * events of a text field in another app. The field is a node whose actions change its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveNodeShadow.class)
public class ExpansionServiceTest {
    private LantelixAccessibilityService service;
    private AccessibilityNodeInfo field;
    private int pastes;

    @Before
    public void setUp() throws Exception {
        TestData.reset();
        // The set-text path: the input-method path needs Android 13's InputMethod, which
        // Robolectric does not provide.
        prefs().edit().putBoolean(RuntimeEnvironment.getApplication().getString(R.string.latest_expansion_engine), false).commit();
        field = AccessibilityNodeInfo.obtain();
        field.setPackageName("com.example.notes");
        field.setClassName("android.widget.EditText");
        field.setEditable(true);
        field.setFocused(true);
        shadowOf(field).setOnPerformActionListener((action, arguments) -> {
            if (action == AccessibilityNodeInfo.ACTION_SET_TEXT) {
                // As a TextView does: the new text, with the caret at its end.
                CharSequence text = arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE);
                field.setText(text);
                field.setTextSelection(text.length(), text.length());
            } else if (action == AccessibilityNodeInfo.ACTION_PASTE) {
                pastes++;
            } else if (action == AccessibilityNodeInfo.ACTION_SET_SELECTION) {
                field.setTextSelection(arguments.getInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_START_INT),
                        arguments.getInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_END_INT));
            }
            return true;
        });
    }

    private static SharedPreferences prefs() {
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences;
    }

    private static ClipboardSource phrase(String shortcut, String text) {
        return TestData.phrase(shortcut, text, 1000);
    }

    private void startService() {
        service = TestData.startService();
    }

    private String type(String text) {
        return TestData.type(service, field, text);
    }

    @Test
    public void typedShortcutIsReplacedByItsPhrase() throws Exception {
        long id = insert(phrase(";sig", "Best regards"));
        startService();

        assertEquals("Hi Best regards ", type("Hi ;sig "));
        assertEquals(16, field.getTextSelectionEnd());
        assertEquals(Integer.valueOf(1), LantelixApp.phraseDao().getPhraseById(id).usageCount);
        assertEquals("Best regards ".length(), InternalPreferences.getInstance(RuntimeEnvironment.getApplication())
                .preferences.getInt("EXPANDED_CHAR_COUNT_PREF_KEY", 0));
    }

    @Test
    public void backspaceRightAfterAnExpansionRestoresTheShortcut() throws Exception {
        insert(phrase(";sig", "Best regards"));
        startService();
        assertEquals("Hi Best regards ", type("Hi ;sig "));

        assertEquals("Hi ;sig", type("Hi Best regards"));
        // The restored shortcut is left alone when the user types on.
        assertEquals("Hi ;sig ", type("Hi ;sig "));
    }

    @Test
    public void optionsOfThePhraseAndTheSettingsDecideHowItExpands() throws Exception {
        insert(phrase(";sig", "Best regards"));
        ClipboardSource inWords = phrase("ing", "ING");
        inWords.expandsWithinWords = true;
        insert(inWords);
        ClipboardSource noPunctuation = phrase(";np", "No punctuation");
        noPunctuation.dontExpandByPunc = true;
        insert(noPunctuation);
        ClipboardSource noSpace = phrase(";ns", "No space");
        noSpace.dontAppendSpace = true;
        insert(noSpace);
        ClipboardSource exactCase = phrase(";ec", "Exact case");
        exactCase.disableSmartCase = true;
        insert(exactCase);
        startService();

        assertEquals("BEST REGARDS ", type(";SIG "));
        assertEquals("x;sig ", type("x;sig "));
        assertEquals("jumpING ", type("jumping "));
        assertEquals("Hi Best regards,", type("Hi ;sig,"));
        assertEquals("Hi ;np,", type("Hi ;np,"));
        assertEquals("Hi No space", type("Hi ;ns "));
        assertEquals(";EC ", type(";EC "));
    }

    @Test
    public void variablesAreFilledIn() throws Exception {
        insert(phrase(";v", "[year/nf] [clipboard] [cursor]!"));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("test", "pasted"));
        startService();
        String year = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
        assertEquals(year + " pasted ! ", type(";v "));
        assertEquals((year + " pasted ").length(), field.getTextSelectionEnd());
    }

    @Test
    public void excludedAppIsLeftAlone() throws Exception {
        insert(phrase(";sig", "Best regards"));
        // As the excluded-apps screen adds an app.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new app.tasks3.AddPhraseIfMissing("com.example.notes", null));
        startService();
        assertEquals("Hi ;sig ", type("Hi ;sig "));
    }

    @Test
    public void imagePhraseGoesThroughTheClipboard() throws Exception {
        java.io.File image = new java.io.File(app.premium2.AppUtilsKt.getImagesDir(RuntimeEnvironment.getApplication()), "cat.png");
        java.nio.file.Files.write(image.toPath(), new byte[]{1, 2, 3});
        ClipboardSource picture = phrase(";cat", "cat.png");
        picture.isImage = true;
        insert(picture);
        startService();
        assertEquals("Look ", type("Look ;cat "));
        assertEquals(1, pastes);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = clipboard.getPrimaryClip();
        assertEquals("image/png", clip.getDescription().getMimeType(0));
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver()
                .openInputStream(clip.getItemAt(0).getUri())) {
            org.junit.Assert.assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
    }

    @Test
    public void actionAndListPhrasesStayUnexpandedWithoutPremium() throws Exception {
        ClipboardSource upper = phrase(";up", "upper_case_text_on_field_action");
        upper.isAction = true;
        insert(upper);
        ClipboardSource list = phrase(";ls", "");
        list.isList = true;
        long listId = insert(list);
        LantelixApp.phraseDao().insertListItem(new app.persistence.PhraseListItem(0L, listId, 0, "first"));
        startService();
        // A user without premium gets plain phrases only: the service offers neither.
        assertEquals("hello ;up ", type("hello ;up "));
        assertEquals("hello ;ls ", type("hello ;ls "));
    }
}
