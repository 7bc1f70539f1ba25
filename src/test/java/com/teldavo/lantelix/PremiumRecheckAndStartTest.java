package com.teldavo.lantelix;

import static com.teldavo.lantelix.TestData.insert;
import static com.teldavo.lantelix.TestData.phrase;
import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import app.persistence.ClipboardSource;
import app.premium2.AppUtilsKt;
import app.prefs.AppPreferences;
import app.prefs.BillingStore;
import app.prefs.InternalPreferences;

import com.teldavo.lantelix.ui.activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** What the app does at its start: the premium re-check with the store, and the saved theme. */
@RunWith(RobolectricTestRunner.class)
public class PremiumRecheckAndStartTest {

    @Before
    public void setUp() {
        TestData.reset();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void premiumLeftByAnEarlierPurchaseIsRevokedWhenTheStoreHasNoPurchase() {
        // The state a purchase left: the bought-products cache and the premium flag.
        BillingStore.HOLDER.INSTANCE.get(RuntimeEnvironment.getApplication())
                .saveBoughtProducts(List.of(BillingStore.LIFETIME_PRODUCT_ID));
        InternalPreferences.getInstance(RuntimeEnvironment.getApplication()).internalPreferences.edit()
                .putBoolean(InternalPreferences.PREMIUM_USER_PREF_KEY, true).commit();
        insert(phrase("brb", "be right back", 1000));
        insert(new ClipboardSource(0L, "list", "", "", 2000, 0, true, false, false,
                false, false, false, false, false, false, null, null, 0L));

        // The launcher start runs the re-check against the billing stand-in, which has no purchase.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            settle();
        }

        assertFalse(AppUtilsKt.isPro());
        assertEquals(List.of(), BillingStore.HOLDER.INSTANCE.get(home).getBoughtProducts());
        assertEquals(List.of("brb"), TestData.shownShortcuts(home));
    }

    @Test
    public void savedDarkThemeIsInForceAfterANewStart() {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication())
                .savePreference(RuntimeEnvironment.getApplication().getString(R.string.theme_pref_key), "2");
        RuntimeEnvironment.getApplication().onCreate();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                home.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
