package com.teldavo.lantelix.ui;

import static com.teldavo.lantelix.TestData.insert;
import static com.teldavo.lantelix.TestData.phrase;
import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.ui.activities.HomeActivity;
import com.teldavo.lantelix.ui.activities.SearchActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import app.persistence.ClipboardItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J9 the search screen, opened from the home screen's search item. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private SearchActivity search;

    @Before
    public void setUp() {
        TestData.reset();
        insert(phrase("brb", "be right back", 1000));
        insert(phrase("omw", "on my way", 2000));
        LantelixApp.phraseDao().clipboardInsertAdapter.insertAndReturnId(new ClipboardItem(0, 3000, "meeting at noon", "mail"));
        LantelixApp.phraseDao().clipboardInsertAdapter.insertAndReturnId(new ClipboardItem(0, 4000, "call back later", "chat"));
        HomeActivity home = TestData.openHome();
        assertTrue(shadowOf(home).clickMenuItem(R.id.search));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        settle();
    }

    private void type(String query) {
        ((EditText) search.findViewById(R.id.searchInput)).setText(query);
        settle();
    }

    private boolean emptyViewShown() {
        return search.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE;
    }

    @Test
    public void queryFindsPhrasesByShortcutAndByText() {
        RecyclerView results = search.findViewById(R.id.searchResultList);
        type("brb");
        assertEquals(List.of("brb"), TestData.shownShortcuts(results));
        type("way");
        assertEquals(List.of("omw"), TestData.shownShortcuts(results));
        assertFalse(emptyViewShown());
        type("nothing like it");
        assertEquals(List.of(), TestData.shownShortcuts(results));
        assertTrue(emptyViewShown());
    }

    @Test
    public void clipboardTabSearchesClips() {
        ((MaterialButtonToggleGroup) search.findViewById(R.id.resultToggleGroup)).check(R.id.clipboardResult);
        settle();
        type("back");
        List<String> clips = new ArrayList<>();
        RecyclerView results = search.findViewById(R.id.clipboardResultList);
        for (Object item : ((PagingDataAdapter<?, ?>) results.getAdapter()).snapshot().getItems()) {
            clips.add(((ClipboardItem) item).text);
        }
        assertEquals(List.of("call back later"), clips);
        assertEquals(View.VISIBLE, results.getVisibility());
        type("zzz");
        assertTrue(emptyViewShown());
    }
}
