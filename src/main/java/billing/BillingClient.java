package billing;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * The Play BillingClient under the name the app's code holds it by. It is a BillingClient that
 * passes every call to the client built by BillingClient.Builder, and it also takes the calls that
 * the decompiled code makes with the minified names and parameter types (the billing.* and d3.*
 * classes).
 */
public class BillingClient extends com.android.billingclient.api.BillingClient {
    private final com.android.billingclient.api.BillingClient client;

    public BillingClient(com.android.billingclient.api.BillingClient client) {
        this.client = client;
    }

    @Override
    public boolean isReady() {
        return client.isReady();
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        client.startConnection(listener);
    }

    @Override
    public void endConnection() {
        client.endConnection();
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, com.android.billingclient.api.BillingFlowParams params) {
        return client.launchBillingFlow(activity, params);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return client.launchBillingFlow(activity, params.params);
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        client.queryProductDetailsAsync(params, listener);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        client.queryPurchasesAsync(params, listener);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        client.acknowledgePurchase(params, listener);
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        client.consumeAsync(params, listener);
    }

    public void queryPurchasesAsync(QueryPurchasesParamsBuilder params, DeferredResultListener listener) {
        client.queryPurchasesAsync(params.toQueryPurchasesParams(), listener);
    }

    public void acknowledgePurchase(QueryPurchasesParamsBuilder params, DeferredResultListener listener) {
        client.acknowledgePurchase(params.toAcknowledgePurchaseParams(), listener);
    }

    /** isReady() */
    public boolean g0() {
        return client.isReady();
    }

    /** queryPurchasesAsync for the one-time products. */
    public void k0(d3.d_2 listener) {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(ProductType.INAPP).build(), listener);
    }

    /** consumeAsync */
    public void e0(d3.a_2 params, d3.d_2 listener) {
        client.consumeAsync(params.build(), listener);
    }
}
