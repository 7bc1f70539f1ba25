package com.teldavo.lantelix.ui;

import static com.teldavo.lantelix.TestData.insert;
import static com.teldavo.lantelix.TestData.phrase;
import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.ui.activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The prompts the home screen shows at its start, by the state of the accessibility service. */
@RunWith(RobolectricTestRunner.class)
public class HomePromptsTest {

    @Before
    public void setUp() {
        TestData.reset();
    }

    private static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        return home;
    }

    @Test
    public void serviceOffAsksForTheDisclosureThenOffersTheEnableSheetAndSnackbar() {
        HomeActivity home = openHome();
        assertTrue(home.enableServiceSnackbar.isShown());
        Dialog disclosure = ShadowDialog.getLatestDialog();
        assertTrue(disclosure.isShowing());

        ((AlertDialog) disclosure).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(home.enableServiceDialog.getDialog().isShowing());
        assertFalse(home.additionalStepsDialog.isAdded());
    }

    @Test
    public void serviceOnWithThreePhrasesShowsTheAdditionalStepsSheetOnce() {
        TestData.enableService();
        for (int i = 0; i < 3; i++) {
            insert(phrase("s" + i, "phrase " + i, 1000 + i));
        }
        HomeActivity home = openHome();
        assertTrue(home.additionalStepsDialog.getDialog().isShowing());
        assertFalse(home.enableServiceSnackbar.isShown());

        home.additionalStepsDialog.dismiss();
        assertFalse(openHome().additionalStepsDialog.isAdded());
    }
}
