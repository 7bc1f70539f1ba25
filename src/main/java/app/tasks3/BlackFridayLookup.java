/*
 * A coroutine body that reads JoinPremiumActivity.lifetimeProduct when it runs and walks it link
 * by link: the subscription offers, the matching offer, its pricing info, its phase list and the
 * first phase. The body never suspends and returns its result directly from invokeSuspend.
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;

import java.util.Iterator;
import java.util.List;

import billing.PendingPurchaseInfo;
import billing.PricingPhase;
import billing.PurchaseQueryResult;
import billing.SubscriptionOffer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Returns the formatted price of the first pricing phase of the "0-blackfriday" offer in
 * lifetimeProduct's subscription offers, or null when any link in that chain is missing.
 */
public final class BlackFridayLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only when the body runs, so the lookup sees whatever lifetimeProduct holds at that
     * moment.
     */
    public final JoinPremiumActivity activity;

    public BlackFridayLookup(JoinPremiumActivity joinPremiumActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = joinPremiumActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates an instance bound to the continuation and runs the lookup immediately with Unit.
        return ((BlackFridayLookup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlackFridayLookup(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object next;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        JoinPremiumActivity joinPremiumActivity = this.activity;
        PurchaseQueryResult purchaseQueryResult = joinPremiumActivity.lifetimeProduct;
        if (purchaseQueryResult != null) {
            Iterable subscriptions = purchaseQueryResult.subscriptionOffers;
            if (subscriptions != null) {
                // Linear search that stops at the first offer whose offerId equals 0-blackfriday,
                // leaving next null if none match. Example: offers [base, 0-blackfriday,
                // 0-blackfriday] yield the second element.
                Iterator it = subscriptions.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (Intrinsics.areEqual(((SubscriptionOffer) next).offerId, "0-blackfriday")) {
                        break;
                    }
                }
                SubscriptionOffer purchaseHistoryRecord = (SubscriptionOffer) next;
                if (purchaseHistoryRecord != null) {
                    PendingPurchaseInfo pendingPurchaseInfo = purchaseHistoryRecord.pricingInfo;
                    if (pendingPurchaseInfo != null) {
                        List googleReceiptList = (List) pendingPurchaseInfo.pricingPhaseList;
                        if (googleReceiptList != null) {
                            // firstOrNull gives null for an empty phase list, which also ends in a
                            // null result.
                            PricingPhase googleReceipt = (PricingPhase) CollectionsKt.firstOrNull(googleReceiptList);
                            if (googleReceipt != null) {
                                return googleReceipt.formattedPrice;
                            }
                        }
                    }
                }
            }
        }
        // Reached when the product, offer list, matching offer, pricing info, phase list or first
        // phase is null.
        return null;
    }
}
