/*
 * The stand-in's local "Play Store" (see BillingClient). It keeps the product catalogue in memory
 * and the purchases of this device in a private SharedPreferences file, so purchases survive a
 * restart and can be restored.
 *
 * The store answers unpaid: it lists no product until one is defined with defineProduct* (so the
 * premium screen can show products and prices), owns no purchase, and cannot take a payment. The
 * only way to buy is testPurchase, a test-only call; the purchase then reaches every connected
 * client's PurchasesUpdatedListener, as a purchase made in Play's own flow would. Its purchases carry
 * no Play signature, so the app's own purchase check refuses them and premium stays locked.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class LocalBillingStore {
    private static final String PREFS_NAME = "com.android.billingclient.local_store";
    private static final String PURCHASES_KEY = "purchases";

    private static final Map<String, String> catalogue = new LinkedHashMap<>();
    private static final List<LocalBillingClient> connectedClients = new CopyOnWriteArrayList<>();
    private static final AtomicInteger orderCounter = new AtomicInteger();
    private static Context appContext;

    private LocalBillingStore() {
    }

    /** Adds a product to the catalogue from Play's product JSON (productId, type, title ...). */
    public static synchronized void defineProduct(String productDetailsJson) {
        try {
            JSONObject object = new JSONObject(productDetailsJson);
            catalogue.put(object.getString("productId"), productDetailsJson);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a product JSON: " + productDetailsJson, e);
        }
    }

    /** Adds a one-time ("inapp") product with its price. */
    public static void defineOneTimeProduct(String productId, String title, String formattedPrice,
            long priceAmountMicros, String currencyCode) {
        try {
            JSONObject offer = new JSONObject()
                    .put("formattedPrice", formattedPrice)
                    .put("priceAmountMicros", priceAmountMicros)
                    .put("priceCurrencyCode", currencyCode);
            defineProduct(new JSONObject()
                    .put("productId", productId)
                    .put("type", BillingClient.ProductType.INAPP)
                    .put("title", title)
                    .put("name", title)
                    .put("oneTimePurchaseOfferDetails", offer)
                    .toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds a subscription with one base plan, renewing every billingPeriod (ISO 8601, e.g. P1Y). */
    public static void defineSubscription(String productId, String title, String basePlanId,
            String billingPeriod, String formattedPrice, long priceAmountMicros, String currencyCode) {
        try {
            JSONObject phase = new JSONObject()
                    .put("formattedPrice", formattedPrice)
                    .put("priceAmountMicros", priceAmountMicros)
                    .put("priceCurrencyCode", currencyCode)
                    .put("billingPeriod", billingPeriod)
                    .put("billingCycleCount", 0)
                    .put("recurrenceMode", 1);
            JSONObject offer = new JSONObject()
                    .put("basePlanId", basePlanId)
                    .put("offerIdToken", productId + ":" + basePlanId)
                    .put("pricingPhases", new JSONArray().put(phase));
            defineProduct(new JSONObject()
                    .put("productId", productId)
                    .put("type", BillingClient.ProductType.SUBS)
                    .put("title", title)
                    .put("name", title)
                    .put("subscriptionOfferDetails", new JSONArray().put(offer))
                    .toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Test only: buys a defined product as if the user had paid in Play's purchase flow. The
     * purchase is stored (purchased, not yet acknowledged) and handed to every connected client's
     * PurchasesUpdatedListener on the main thread.
     */
    public static Purchase testPurchase(Context context, String productId) {
        Purchase purchase;
        synchronized (LocalBillingStore.class) {
            attach(context);
            String productJson = catalogue.get(productId);
            if (productJson == null) {
                throw new IllegalArgumentException("No such product in the store: " + productId);
            }
            try {
                String type = new JSONObject(productJson).getString("type");
                JSONObject json = new JSONObject()
                        .put("orderId", "GPA.LOCAL-" + orderCounter.incrementAndGet())
                        .put("packageName", appContext.getPackageName())
                        .put("productId", productId)
                        .put("purchaseTime", System.currentTimeMillis())
                        .put("purchaseState", 0)
                        .put("purchaseToken", UUID.randomUUID().toString())
                        .put("quantity", 1)
                        .put("acknowledged", false)
                        .put("autoRenewing", BillingClient.ProductType.SUBS.equals(type));
                String originalJson = json.toString();
                // Play signs a purchase with the app's key; the stand-in has no such key, so no signature.
                purchase = new Purchase(originalJson, "");
                JSONArray purchases = readPurchases();
                purchases.put(new JSONObject()
                        .put("type", type)
                        .put("json", originalJson)
                        .put("signature", purchase.getSignature()));
                writePurchases(purchases);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        List<Purchase> updated = new ArrayList<>();
        updated.add(purchase);
        BillingResult ok = BillingResult.of(BillingClient.BillingResponseCode.OK, "");
        for (LocalBillingClient client : connectedClients) {
            client.postPurchasesUpdated(ok, updated);
        }
        return purchase;
    }

    static synchronized void attach(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    static void connected(LocalBillingClient client) {
        if (!connectedClients.contains(client)) {
            connectedClients.add(client);
        }
    }

    static void disconnected(LocalBillingClient client) {
        connectedClients.remove(client);
    }

    static synchronized List<ProductDetails> productDetails(List<QueryProductDetailsParams.Product> products) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : products) {
            String json = catalogue.get(product.getProductId());
            if (json == null) {
                continue;
            }
            try {
                ProductDetails productDetails = new ProductDetails(json);
                if (productDetails.getProductType().equals(product.getProductType())) {
                    details.add(productDetails);
                }
            } catch (JSONException e) {
                // A product that cannot be read is not listed.
            }
        }
        return details;
    }

    static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> owned = new ArrayList<>();
        JSONArray purchases = readPurchases();
        for (int i = 0; i < purchases.length(); i++) {
            JSONObject record = purchases.optJSONObject(i);
            if (record == null || !productType.equals(record.optString("type"))) {
                continue;
            }
            try {
                owned.add(new Purchase(record.getString("json"), record.optString("signature")));
            } catch (JSONException e) {
                // A record that cannot be read is not listed.
            }
        }
        return owned;
    }

    /** Marks the purchase with this token acknowledged; false when the store has no such purchase. */
    static synchronized boolean acknowledge(String purchaseToken) {
        JSONArray purchases = readPurchases();
        for (int i = 0; i < purchases.length(); i++) {
            JSONObject record = purchases.optJSONObject(i);
            try {
                JSONObject json = new JSONObject(record.getString("json"));
                if (purchaseToken.equals(json.optString("purchaseToken"))) {
                    json.put("acknowledged", true);
                    String originalJson = json.toString();
                    record.put("json", originalJson);
                    record.put("signature", "");
                    writePurchases(purchases);
                    return true;
                }
            } catch (JSONException e) {
                // Skipped: not a purchase record.
            }
        }
        return false;
    }

    /** Removes the purchase with this token (a consumed purchase is no longer owned). */
    static synchronized boolean consume(String purchaseToken) {
        JSONArray purchases = readPurchases();
        JSONArray kept = new JSONArray();
        boolean found = false;
        for (int i = 0; i < purchases.length(); i++) {
            JSONObject record = purchases.optJSONObject(i);
            String token = null;
            try {
                token = new JSONObject(record.getString("json")).optString("purchaseToken");
            } catch (JSONException e) {
                // Kept as it is.
            }
            if (purchaseToken.equals(token)) {
                found = true;
            } else {
                kept.put(record);
            }
        }
        if (found) {
            writePurchases(kept);
        }
        return found;
    }

    private static SharedPreferences prefs() {
        if (appContext == null) {
            throw new IllegalStateException("The local billing store has no context yet");
        }
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static JSONArray readPurchases() {
        try {
            return new JSONArray(prefs().getString(PURCHASES_KEY, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private static void writePurchases(JSONArray purchases) {
        prefs().edit().putString(PURCHASES_KEY, purchases.toString()).commit();
    }

    static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
