package com.teldavo.lantelix.ui;

import static com.teldavo.lantelix.TestData.insert;
import static com.teldavo.lantelix.TestData.phrase;
import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.ui.activities.HomeActivity;
import com.teldavo.lantelix.ui.activities.PhraseEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import app.persistence.ClipboardSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J3 the add button's create-new sheet and J4 the phrase editor, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CreateAndEditPhraseTest {

    @Before
    public void setUp() {
        TestData.reset();
    }

    /** Home, add button, then "Phrase" in the sheet: the editor the sheet starts. */
    private static PhraseEditorActivity newPhraseEditor(HomeActivity home) {
        home.findViewById(R.id.addLantelixPhrase).performClick();
        settle();
        assertTrue(home.createNewPhraseDialog.isAdded());
        home.createNewPhraseDialog.requireView().findViewById(R.id.createPhraseBg).performClick();
        settle();
        return editor(shadowOf(home).getNextStartedActivity());
    }

    private static PhraseEditorActivity editor(Intent intent) {
        assertEquals(PhraseEditorActivity.class.getName(), intent.getComponent().getClassName());
        PhraseEditorActivity editor = Robolectric.buildActivity(PhraseEditorActivity.class, intent).setup().get();
        settle();
        return editor;
    }

    private static void fillAndSave(PhraseEditorActivity editor, String shortcut, String text) {
        ((EditText) editor.findViewById(R.id.nameEditText)).setText(shortcut);
        ((EditText) editor.findViewById(R.id.phraseEditText)).setText(text);
        assertTrue(shadowOf(editor).clickMenuItem(R.id.savePhrase));
        settle();
    }

    @Test
    public void newPhraseFromTheSheetIsSavedAndListed() {
        HomeActivity home = TestData.openHome();
        PhraseEditorActivity editor = newPhraseEditor(home);
        fillAndSave(editor, "brb", "be right back");
        assertTrue(editor.isFinishing());
        assertEquals("be right back", LantelixApp.phraseDao().findByShortcut("brb").phrase);
        assertEquals(List.of("brb"), TestData.shownShortcuts(home));
    }

    @Test
    public void atTenPhrasesTheLimitSnackbarShowsInsteadOfTheSheet() {
        for (int i = 0; i < 10; i++) {
            insert(phrase("s" + i, "text " + i, 1000 + i));
        }
        HomeActivity home = TestData.openHome();
        home.findViewById(R.id.addLantelixPhrase).performClick();
        settle();
        assertFalse(home.createNewPhraseDialog.isAdded());
        TextView message = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(home.getString(R.string.upgrade_notice_message), message.getText().toString());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void emptyAndDuplicateShortcutsShowTheEditorsMessage() {
        insert(phrase("brb", "be right back", 1000));
        PhraseEditorActivity editor = newPhraseEditor(TestData.openHome());
        EditText name = editor.findViewById(R.id.nameEditText);

        fillAndSave(editor, "", "on my way");
        assertEquals(editor.getString(R.string.no_shortcut_error_message), String.valueOf(name.getError()));
        fillAndSave(editor, "brb", "on my way");
        assertEquals(editor.getString(R.string.shortcut_already_exists_error_message), String.valueOf(name.getError()));
        assertFalse(editor.isFinishing());
        assertEquals(1, LantelixApp.phraseDao().getAll().size());
    }

    @Test
    public void editingFromTheListKeepsTheUsageCount() {
        ClipboardSource used = phrase("omw", "on my way", 1000);
        used.usageCount = 7;
        long id = insert(used);
        HomeActivity home = TestData.openHome();
        RecyclerView list = home.findViewById(R.id.phraseList);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PhraseEditorActivity editor = editor(shadowOf(home).getNextStartedActivity());
        assertEquals("omw", ((EditText) editor.findViewById(R.id.nameEditText)).getText().toString());

        fillAndSave(editor, "omw", "on my way home");
        assertTrue(editor.isFinishing());
        assertEquals("on my way home", LantelixApp.phraseDao().findById(id).phrase);
        assertEquals(Integer.valueOf(7), LantelixApp.phraseDao().findById(id).usageCount);
    }

    @Test
    public void backAfterChangingOnlyASettingAsksBeforeClosing() {
        insert(phrase("omw", "on my way", 1000));
        HomeActivity home = TestData.openHome();
        RecyclerView list = home.findViewById(R.id.phraseList);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PhraseEditorActivity editor = editor(shadowOf(home).getNextStartedActivity());
        assertTrue(shadowOf(editor).clickMenuItem(R.id.phraseSettings));
        settle();
        Fragment sheet = editor.getSupportFragmentManager().getFragments().get(0);
        sheet.requireView().findViewById(R.id.dontAppendSpaceSwitch).performClick();

        editor.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertFalse(editor.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
