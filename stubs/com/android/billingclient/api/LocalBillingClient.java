/*
 * The stand-in's BillingClient implementation (see BillingClient): every call is answered by the
 * local store (LocalBillingStore). Query answers come back at once on the calling thread;
 * connection and purchase updates are posted to the main thread, as Play does.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

final class LocalBillingClient extends BillingClient {
    private static final int DISCONNECTED = 0;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile int connectionState = DISCONNECTED;

    LocalBillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.purchasesUpdatedListener = listener;
        LocalBillingStore.attach(context);
    }

    @Override
    public boolean isReady() {
        return connectionState == CONNECTED;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (isReady()) {
            LocalBillingStore.postToMain(() -> listener.onBillingSetupFinished(ok()));
            return;
        }
        if (connectionState == CLOSED) {
            LocalBillingStore.postToMain(() -> listener.onBillingSetupFinished(BillingResult.of(
                    BillingResponseCode.DEVELOPER_ERROR,
                    "Client was already closed and can't be reused. Please create another instance.")));
            return;
        }
        connectionState = CONNECTED;
        LocalBillingStore.connected(this);
        LocalBillingStore.postToMain(() -> listener.onBillingSetupFinished(ok()));
    }

    @Override
    public void endConnection() {
        connectionState = CLOSED;
        LocalBillingStore.disconnected(this);
    }

    /** No payment can be taken here: the flow ends at once as BILLING_UNAVAILABLE. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return disconnected();
        }
        BillingResult unavailable = BillingResult.of(BillingResponseCode.BILLING_UNAVAILABLE,
                "The local billing store cannot take payments.");
        postPurchasesUpdated(unavailable, null);
        return unavailable;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onProductDetailsResponse(disconnected(), new ArrayList<>());
            return;
        }
        listener.onProductDetailsResponse(ok(), LocalBillingStore.productDetails(params.getProductList()));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!isReady()) {
            listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
            return;
        }
        listener.onQueryPurchasesResponse(ok(), LocalBillingStore.purchases(params.getProductType()));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            listener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }
        listener.onAcknowledgePurchaseResponse(LocalBillingStore.acknowledge(params.getPurchaseToken())
                ? ok()
                : BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user."));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        if (!isReady()) {
            listener.onConsumeResponse(disconnected(), params.getPurchaseToken());
            return;
        }
        listener.onConsumeResponse(LocalBillingStore.consume(params.getPurchaseToken())
                ? ok()
                : BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user."),
                params.getPurchaseToken());
    }

    void postPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        LocalBillingStore.postToMain(() -> purchasesUpdatedListener.onPurchasesUpdated(result, purchases));
    }

    private static BillingResult ok() {
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    private static BillingResult disconnected() {
        return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }
}
