/*
 * Handles clicks on the premium purchase screen, choosing its behaviour from the id given at
 * construction. Ids 0 and 1 pick a plan: each marks the clicked view active, deactivates the other
 * layout, stores one product in the activity, clears the other and updates the button and
 * payment-terms text. Id 2 logs a purchase impression and starts a billing flow for whichever
 * product field is set. Any other id closes the activity. Id 2 only reads the product fields that
 * the selection cases, or other activity code, have set.
 */
package app.tasks3;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.h_2;

import com.google.android.material.button.MaterialButton;
import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import app.util2.CollectionUtils;
import billing.BillingClient;
import billing.BillingFlowParams;
import billing.BillingFlowParamsBuilder;
import billing.ProductDetails;
import billing.ProductDetailsParams;
import billing.ProductDetailsParamsBuilder;
import billing.SubscriptionOfferDetails;
import checks.Intrinsics;
import app.data.AppDatabaseProvider;
import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class JoinPremiumClickListener implements View.OnClickListener {
    public final int id;
    public final JoinPremiumActivity activity;

    public JoinPremiumClickListener(JoinPremiumActivity joinPremiumActivity, int i) {
        this.id = i;
        this.activity = joinPremiumActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        JoinPremiumActivity activity = this.activity;
        switch (id) {
            // Selects the subscription plan. yearlyProduct takes lifetimeProduct and
            // premiumProduct is cleared, so a later purchase click takes only the subscription
            // branch.
            case 0: {
                int flag = JoinPremiumActivity.initialFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((LinearLayout) activity.binding.lifetimeLayout).setActivated(false);
                view.setActivated(true);
                activity.yearlyProduct = activity.lifetimeProduct;
                activity.premiumProduct = null;
                ((MaterialButton) activity.binding.purchaseButton).setText(activity.getString(R.string.subscribe));
                // With a current product id, the terms text names the current plan and product id
                // through the formatted string, parsed as HTML so its markup shows. Without one,
                // the plain annual terms text is used.
                if (activity.currentProductId != null) {
                    String string = activity.getString(R.string.payment_terms_subscription_offer);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String formatted = String.format(string, Arrays.copyOf(new Object[]{h_2.g("<b>", activity.currentPlanId, "</b>"), h_2.g("<b>", activity.currentProductId, "</b>")}, 2));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                    Spanned html = HtmlCompat.fromHtml(formatted, 0);
                    Intrinsics.checkNotNullExpressionValue(html, "fromHtml(...)");
                    ((TextView) activity.binding.paymentTermsText).setText(html);
                } else {
                    ((TextView) activity.binding.paymentTermsText).setText(activity.getString(R.string.payment_terms_subscription_annual));
                }
                break;
            }
            // Selects the one-time plan. premiumProduct takes monthlyProduct and yearlyProduct is
            // cleared, so only the one-time branch of the purchase click runs.
            case 1: {
                int flag = JoinPremiumActivity.initialFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((LinearLayout) activity.binding.annualLayout).setActivated(false);
                view.setActivated(true);
                activity.premiumProduct = activity.monthlyProduct;
                activity.yearlyProduct = null;
                ((TextView) activity.binding.paymentTermsText).setText(activity.getString(R.string.payment_terms_lifetime));
                ((MaterialButton) activity.binding.purchaseButton).setText(activity.getString(R.string.one_time_payment));
                break;
            }
            case 2: {
                int flag = JoinPremiumActivity.initialFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LantelixApp app = LantelixApp.instance;
                // The impression is logged on every purchase click, even when neither product is
                // set and no flow starts.
                AppDatabaseProvider.analytics().logEvent("FB_PURCHASE_IMPRESSION_EVENT", Bundle.EMPTY);

                final ProductDetails yearlyProduct = activity.yearlyProduct;
                SubscriptionOfferDetails offer;
                String token;
                ProductDetailsParamsBuilder paramsBuilder;
                if (yearlyProduct != null) {
                    ArrayList offers = yearlyProduct.subscriptionOffers;
                    if (offers != null) {
                        // Only the first subscription offer is used. With no offers list, an empty
                        // list, or a null token in the first offer, this branch is skipped
                        // silently.
                        offer = (SubscriptionOfferDetails) CollectionUtils.firstOrNull(offers);
                        if (offer != null) {
                            String offerToken = offer.offerToken;
                            if (!(offerToken == null)) {
                                paramsBuilder = new ProductDetailsParamsBuilder();
                                paramsBuilder.productDetails = yearlyProduct;
                                // A one-time offer token may be copied in here, but it is
                                // overwritten below by the subscription offer token, so the
                                // subscription token is what reaches the builder.
                                if (yearlyProduct.oneTimeOffer() != null) {
                                    yearlyProduct.oneTimeOffer().getClass();
                                    token = yearlyProduct.oneTimeOffer().offerToken;
                                    if (token != null) {
                                        paramsBuilder.offerToken = token;
                                    }
                                }

                                // A non-null but empty token throws IllegalArgumentException out
                                // of the click handler, so the premium branch below does not run
                                // either.
                                if (TextUtils.isEmpty(offerToken)) {
                                    throw new IllegalArgumentException("offerToken can not be empty");
                                }

                                paramsBuilder.offerToken = offerToken;
                                ProductDetailsParams productParams = paramsBuilder.build();
                                BillingFlowParamsBuilder flowBuilder = new BillingFlowParamsBuilder();
                                List list = Intrinsics.listOf(productParams);
                                flowBuilder.productDetailsParamsList = new ArrayList(list);
                                BillingFlowParams flowParams = flowBuilder.build();
                                BillingClient client = activity.billingClient;
                                // A null billingClient throws an uninitialized-property exception
                                // instead of launching.
                                if (client == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                    throw null;
                                }

                                client.launchBillingFlow(activity, flowParams);
                            }
                        }
                    }
                }

                // This branch runs independently of the one above, so it launches too if both
                // fields are set. For this product the offer token comes only from its one-time
                // offer. The token is left unset when there is no one-time offer or its token is
                // null.
                ProductDetails premiumProduct = activity.premiumProduct;
                if (premiumProduct != null) {
                    paramsBuilder = new ProductDetailsParamsBuilder();
                    paramsBuilder.productDetails = premiumProduct;
                    if (premiumProduct.oneTimeOffer() != null) {
                        premiumProduct.oneTimeOffer().getClass();
                        token = premiumProduct.oneTimeOffer().offerToken;
                        if (token != null) {
                            paramsBuilder.offerToken = token;
                        }
                    }

                    ProductDetailsParams store = paramsBuilder.build();
                    BillingFlowParamsBuilder flow = new BillingFlowParamsBuilder();
                    List products = Intrinsics.listOf(store);
                    flow.productDetailsParamsList = new ArrayList(products);
                    BillingFlowParams flowParams = flow.build();
                    BillingClient client = activity.billingClient;
                    if (client != null) {
                        client.launchBillingFlow(activity, flowParams);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                }
                break;
            }
            // Any id other than 0, 1 or 2 closes the screen.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
        }

    }
}
