package com.teldavo.lantelix.ui;

import static com.teldavo.lantelix.TestData.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.premium2.AppUtilsKt;

import com.android.billingclient.api.LocalBillingStore;
import com.teldavo.lantelix.TestData;
import com.teldavo.lantelix.databinding.ActivityJoinPremiumBinding;
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The join-premium screen with the products the billing stand-in is given. */
@RunWith(RobolectricTestRunner.class)
public class JoinPremiumTest {
    private static final String YEARLY = "yearly_d90d4e79_45b0_40d8_be4e_9417d6093c59";
    private static final String LIFETIME = "texpand_premium_f17cd4e91e1f433f8ade4f70aac094b2";

    @Test
    public void plansShowTheirPricesOneTileIsChosenAndABuyLeavesPremiumOff() {
        TestData.reset();
        LocalBillingStore.defineSubscription(YEARLY, "Premium yearly", "yearly", "P1Y", "$9.99", 9_990_000L, "USD");
        LocalBillingStore.defineOneTimeProduct(LIFETIME, "Premium lifetime", "$24.99", 24_990_000L, "USD");
        JoinPremiumActivity screen = Robolectric.buildActivity(JoinPremiumActivity.class).setup().get();
        settle();
        ActivityJoinPremiumBinding binding = screen.binding;
        assertEquals("$9.99", binding.annualPrice.getText().toString());
        assertEquals("$24.99", binding.lifetimePrice.getText().toString());

        View annual = binding.annualPlan;
        View lifetime = binding.lifetimePlan;
        assertTrue(annual.isActivated());
        assertFalse(lifetime.isActivated());
        lifetime.performClick();
        assertTrue(lifetime.isActivated());
        assertFalse(annual.isActivated());
        annual.performClick();
        assertTrue(annual.isActivated());
        assertFalse(lifetime.isActivated());

        // The stand-in takes no payment; a purchase made by the test carries no Play signature.
        binding.buyButton.performClick();
        settle();
        LocalBillingStore.testPurchase(screen, LIFETIME);
        settle();
        assertFalse(AppUtilsKt.isPro());
    }
}
