package com.teldavo.lantelix.ui;

import static com.teldavo.lantelix.TestData.insert;
import static com.teldavo.lantelix.TestData.openHome;
import static com.teldavo.lantelix.TestData.phrase;
import static com.teldavo.lantelix.TestData.settle;
import static com.teldavo.lantelix.TestData.shownShortcuts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;


import app.prefs.InternalPreferences;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.ui.activities.HomeActivity;
import com.teldavo.lantelix.ui.fragments.PhrasesFragment;
import com.teldavo.lantelix.utils.LantelixApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** The Phrases tab of the home screen (a user without premium, as every test starts). */
@RunWith(RobolectricTestRunner.class)
public class PhrasesTabTest {

    @Before
    public void setUp() {
        TestData.reset();
    }

    private static void deleteSelected(HomeActivity home, long... ids) {
        PhrasesFragment fragment = (PhrasesFragment) home.fragment;
        for (long id : ids) {
            fragment.selectionController.select(id);
        }
        settle();
        home.getWindow().getDecorView().findViewById(R.id.delete).performClick();
        settle();
    }

    @Test
    public void storedPhrasesShowAndUndoBringsDeletedOnesBack() {
        long brb = insert(phrase("brb", "be right back", 1000));
        long omw = insert(phrase("omw", "on my way", 2000));
        HomeActivity home = openHome();
        assertEquals(List.of("brb", "omw"), shownShortcuts(home));

        deleteSelected(home, brb, omw);
        assertEquals(List.of(), shownShortcuts(home));
        TextView message = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("2 items deleted", message.getText().toString());

        home.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        settle();
        assertEquals(List.of("brb", "omw"), shownShortcuts(home));
        assertEquals(2, LantelixApp.phraseDao().getAll().size());
    }

    @Test
    public void deletionIsKeptWhenTheSnackbarClosesWithoutUndo() {
        long brb = insert(phrase("brb", "be right back", 1000));
        insert(phrase("omw", "on my way", 2000));
        HomeActivity home = openHome();

        deleteSelected(home, brb);
        TestData.passTime(Duration.ofSeconds(10));
        assertEquals(List.of("omw"), shownShortcuts(home));
        assertEquals(1, LantelixApp.phraseDao().getAll().size());
        assertEquals("omw", LantelixApp.phraseDao().getAll().get(0).shortcut);
    }

    @Test
    public void sortChoiceOrdersTheListAndIsKeptForTheNextVisit() {
        insert(phrase("b", "second letter", 1000));
        insert(phrase("a", "first letter", 3000));
        insert(phrase("c", "third letter", 2000));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        HomeActivity home = controller.get();
        assertEquals(List.of("b", "c", "a"), shownShortcuts(home));

        assertTrue(shadowOf(home).clickMenuItem(R.id.sortByShortcut));
        settle();
        assertEquals(List.of("a", "b", "c"), shownShortcuts(home));
        assertTrue(shadowOf(home).clickMenuItem(R.id.sortType));
        settle();
        assertEquals(List.of("c", "b", "a"), shownShortcuts(home));

        InternalPreferences prefs = InternalPreferences.getInstance(home);
        assertEquals("shortcut", prefs.getSortCriteria());
        assertEquals(1, prefs.getSortOrder());
        controller.pause().stop().destroy();
        assertEquals(List.of("c", "b", "a"), shownShortcuts(openHome()));
    }

    @Test
    public void freeTierListShowsTenPlainPhrasesAtMost() {
        for (int i = 0; i < 12; i++) {
            insert(phrase(String.format("s%02d", i), "text " + i, 1000 + i));
        }
        insert(new app.persistence.ClipboardSource(0L, "list", "", "", 1, 0, true, false, false,
                false, false, false, false, false, false, null, null, 0L));
        HomeActivity home = openHome();
        List<String> shown = shownShortcuts(home);
        assertEquals(10, shown.size());
        assertFalse(shown.contains("list"));
        assertEquals("s00", shown.get(0));
    }
}
