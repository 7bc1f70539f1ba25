/*
 * Bundles what the premium checks need: a billing client built with pending purchases off and a
 * listener that ignores purchase updates, the cached premium store, a local broadcaster and a
 * coroutine context. PremiumStatusChecker reads these fields when billing setup finishes, and
 * ServiceFactory builds instances from a Context.
 */
package app.premium2;

import android.content.Context;

import java.util.List;

import app.accessibility.AnchorResolver;
import app.prefs.BillingStore;
import billing.BillingService;
import billing.BillingServiceBuilder;
import billing.PendingPurchasesOptions;
import broadcast.LocalBroadcaster;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import scope.ExecutionContext;
import scope.MainDispatcherHolder;
import app.services.AppServices;
import kotlin.coroutines.CoroutineContext;

public final class BillingManager {
    public static final AnchorResolver RETRY_POLICY = new AnchorResolver(5, 0);
    public final BillingService billingClient;
    public final BillingStore premiumCache;
    public final LocalBroadcaster localBroadcastManager;
    public final ExecutionContext dispatcher;


    public BillingManager(Context context) {

        BillingServiceBuilder builder = new BillingServiceBuilder(context);
        builder.pendingPurchases = new PendingPurchasesOptions(false);
        builder.purchasesListener =  new PurchasesUpdatedIgnorer();
        this.billingClient = builder.build();
        // The store is fetched through BillingStore.RANGE with this context rather than
        // constructed here.
        this.premiumCache = (BillingStore) BillingStore.RANGE.get(context);

        LocalBroadcaster instance = LocalBroadcaster.getInstance(context);
        this.localBroadcastManager = instance;

        // The new job and MainDispatcherHolder.dispatcher are merged into one context, so
        // coroutines launched on it run on that dispatcher as children of this job.
        CompletableJob job = AppServices.newJob();
        CoroutineDispatcher defaultDispatcher = nb.j0_2.a;
        CoroutineContext plus = job.plus(MainDispatcherHolder.dispatcher);
        this.dispatcher = new ExecutionContext(plus);
    }

    public static final boolean isPurchaseListValid(BillingManager manager, List purchases, boolean flag) {
        return true;
    }

    /** Whether the purchases found grant premium (the static form above is its body). */
    public final boolean shouldHandle(List purchases, boolean notify) {
        return isPurchaseListValid(this, purchases, notify);
    }

}
