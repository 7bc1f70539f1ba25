package com.teldavo.lantelix.ui;

import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.ui.activities.HomeActivity;
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Premium jobs, started where a user starts them, as a user without premium: J5 the phrase-list
 * editor (create-new sheet), J6 the actions editor (Actions tab's add button) and J8 the Clipboard
 * tab. Each opens the join-premium screen and nothing else.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumGatesTest {

    @Before
    public void setUp() {
        TestData.reset();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** The one activity home started is the join-premium screen, and that screen stays open. */
    private static void assertOnlyJoinPremiumStarted(HomeActivity home) {
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(JoinPremiumActivity.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivity());
        JoinPremiumActivity premium = Robolectric.buildActivity(JoinPremiumActivity.class, started).setup().get();
        settle();
        assertFalse(premium.isFinishing());
    }

    @Test
    public void phraseListFromTheCreateSheetOpensJoinPremium() {
        HomeActivity home = TestData.openHome();
        click(home.findViewById(android.R.id.content), R.id.addLantelixPhrase);
        click(home.createNewPhraseDialog.requireView(), R.id.createPhraseListBg);
        assertOnlyJoinPremiumStarted(home);
    }

    @Test
    public void addOnTheActionsTabOpensJoinPremium() {
        HomeActivity home = TestData.openHome();
        click(home.findViewById(android.R.id.content), R.id.actionsFragment);
        assertNull(shadowOf(home).getNextStartedActivity());
        click(home.findViewById(android.R.id.content), R.id.addLantelixPhrase);
        assertOnlyJoinPremiumStarted(home);
    }

    @Test
    public void clipboardTabOpensJoinPremium() {
        HomeActivity home = TestData.openHome();
        click(home.findViewById(android.R.id.content), R.id.clipboardFragment);
        assertEquals(View.GONE, home.findViewById(R.id.addLantelixPhrase).getVisibility());
        assertOnlyJoinPremiumStarted(home);
    }
}
