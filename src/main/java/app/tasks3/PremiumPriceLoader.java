/*
 * Reads a display price from the premium screen's lifetimeProduct result. It follows a chain: the
 * first subscription offer, then that offer's pricing info, then the first pricing phase, whose
 * formatted price is returned. A missing link anywhere in the chain yields null, so the caller
 * must handle a null price. Only data already held on the activity is read, and nothing is queried
 * here.
 */
package app.tasks3;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;

import java.util.ArrayList;
import java.util.List;

import billing.PendingPurchaseInfo;
import billing.PricingPhase;
import billing.PurchaseQueryResult;
import billing.SubscriptionOffer;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PremiumPriceLoader extends SuspendLambda2 implements Function2 {
    public final JoinPremiumActivity activity;

    public PremiumPriceLoader(JoinPremiumActivity joinPremiumActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = joinPremiumActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumPriceLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumPriceLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        PurchaseQueryResult purchaseQueryResult = this.activity.lifetimeProduct;
        PendingPurchaseInfo pendingPurchaseInfo = null;
        if (purchaseQueryResult != null) {
            ArrayList arrayList = purchaseQueryResult.subscriptionOffers;
            if (arrayList != null) {
                // Only the first offer is considered, and any later offers are ignored.
                SubscriptionOffer offer = (SubscriptionOffer) CollectionUtils.firstOrNull(arrayList);
                if (offer != null) {
                    // pendingPurchaseInfo stays null when there is no offer, so the next check
                    // covers both a missing offer and an offer without pricing info.
                    pendingPurchaseInfo = offer.pricingInfo;
                }
                if (pendingPurchaseInfo != null) {
                    List list = (List) pendingPurchaseInfo.pricingPhaseList;
                    if (list != null) {
                        // Only the first pricing phase supplies the text, and any later phases are
                        // ignored.
                        PricingPhase pricingPhase = (PricingPhase) CollectionUtils.firstOrNull(list);
                        if (pricingPhase != null) {
                            return pricingPhase.formattedPrice;
                        }
                    }
                }
            }
        }
        return null;
    }
}
