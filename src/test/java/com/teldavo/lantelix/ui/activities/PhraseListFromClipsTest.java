package com.teldavo.lantelix.ui.activities;

import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.persistence.PhraseListItem;

import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.utils.LantelixApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A new phrase list made from several clips (the create dialog's intent for a premium user). */
@RunWith(RobolectricTestRunner.class)
public class PhraseListFromClipsTest {

    @Test
    public void theClipsAreStoredAsItemsOfTheNewList() {
        TestData.reset();
        PhraseListEditorActivity editor = Robolectric.buildActivity(PhraseListEditorActivity.class,
                new Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, new String[]{"first clip", "second clip"})).setup().get();
        settle();

        List<String> stored = new ArrayList<>();
        for (PhraseListItem item : LantelixApp.phraseDao().getPhraseListItems(editor.clipboardSource.id)) {
            stored.add(item.phrase);
        }
        assertEquals(List.of("first clip", "second clip"), stored);
    }
}
