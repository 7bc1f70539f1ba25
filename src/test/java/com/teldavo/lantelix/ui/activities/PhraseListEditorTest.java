package com.teldavo.lantelix.ui.activities;

import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.home.PhraseItemViewHolder;
import app.persistence.PhraseListItem;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.utils.LantelixApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * J5 behind its premium gate: the phrase-list editor opened as the create sheet's premium branch
 * opens it (no extras), then as the Phrases tab's tap opens a stored list.
 */
@RunWith(RobolectricTestRunner.class)
public class PhraseListEditorTest {

    private static PhraseListEditorActivity open(Intent intent) {
        PhraseListEditorActivity editor = Robolectric.buildActivity(PhraseListEditorActivity.class, intent).setup().get();
        settle();
        return editor;
    }

    /** Types into the row at the position as the user does: the row's field gets the text. */
    private static void typeInRow(PhraseListEditorActivity editor, int position, String text) {
        RecyclerView rows = editor.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        ((PhraseItemViewHolder) rows.findViewHolderForAdapterPosition(position)).editText.setText(text);
        settle();
    }

    private static List<String> storedItems(long listId) {
        List<String> stored = new ArrayList<>();
        for (PhraseListItem item : LantelixApp.phraseDao().getPhraseListItems(listId)) {
            stored.add(item.phrase);
        }
        return stored;
    }

    @Test
    public void itemsAreAddedOneAfterAnotherAndStoredItemsAreEdited() {
        TestData.reset();
        PhraseListEditorActivity editor = open(new Intent(RuntimeEnvironment.getApplication(), PhraseListEditorActivity.class));
        typeInRow(editor, 0, "alpha");
        typeInRow(editor, 1, "beta");
        ((EditText) editor.findViewById(R.id.shortcutEditText)).setText(";ab");
        shadowOf(editor).clickMenuItem(R.id.savePhraseList);
        settle();
        long listId = editor.clipboardSource.id;
        assertEquals(List.of("alpha", "beta"), storedItems(listId));

        PhraseListEditorActivity reopened = open(new Intent().putExtra("PHRASE_ID_BUNDLE_KEY", listId));
        typeInRow(reopened, 1, "beta two");
        shadowOf(reopened).clickMenuItem(R.id.savePhraseList);
        settle();
        assertEquals(List.of("alpha", "beta two"), storedItems(listId));
    }
}
