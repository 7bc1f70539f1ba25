package com.teldavo.lantelix.core;

import static com.teldavo.lantelix.TestData.insert;
import static com.teldavo.lantelix.TestData.phrase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import app.accessibility.ServiceUpdateListener;
import app.overlay.ClipboardViewHolder2;
import app.overlay.PhraseListOverlay;
import app.persistence.ClipboardSource;
import app.persistence.PhraseDao;
import app.persistence.PhraseListItem;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.utils.LantelixApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J14: a phrase list typed as its shortcut opens the list picker window; a tapped item replaces the
 * shortcut. Lists are premium: the test starts behind the gate, handing the service's phrase
 * observer what the premium query returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveNodeShadow.class)
public class PhraseListInsertTest {

    @Test
    public void typedListShortcutOpensThePickerAndTheTappedItemReplacesIt() {
        TestData.reset();
        PhraseDao dao = LantelixApp.phraseDao();
        ClipboardSource list = phrase(";ls", "", 1000);
        list.isList = true;
        long listId = insert(list);
        dao.insertListItem(new PhraseListItem(0L, listId, 0, "first"));
        dao.insertListItem(new PhraseListItem(0L, listId, 1, "second"));
        long sigId = insert(phrase(";sig", "Best regards", 1000));
        LantelixAccessibilityService service = TestData.startService();
        // The premium query's rows (SELECT * FROM phrases ORDER BY shortcut), to the kind-2 observer.
        new ServiceUpdateListener(service, 2).invoke(List.of(dao.getPhraseById(listId), dao.getPhraseById(sigId)));

        // The space completes the shortcut and opens the picker at once (the app's default).
        AccessibilityNodeInfo field = TestData.field("com.example.notes");
        assertEquals("Hi ;ls ", TestData.type(service, field, "Hi ;ls "));

        PhraseListOverlay picker = service.overlayInterfaceManager.phraseSuggestions;
        assertTrue(picker.isShowing());
        RecyclerView rows = picker.phrasesList;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(((ClipboardViewHolder2) rows.getChildViewHolder(rows.getChildAt(i))).phraseText.getText().toString());
        }
        assertEquals(List.of("first", "second"), shown);

        rows.getChildAt(1).findViewById(R.id.dummyView).performClick();
        TestData.passTime(Duration.ofMillis(500));
        // The item replaces the shortcut, which keeps its trigger space.
        assertEquals("Hi second ", field.getText().toString());
    }
}
