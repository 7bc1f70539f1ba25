/* Stand-in for billing-ktx's PurchasesResult (see BillingClient): the result of the suspending call. */
package com.android.billingclient.api;

public final class PurchasesResult {
    private final BillingResult billingResult;
    private final java.util.List<Purchase> purchasesList;

    public PurchasesResult(BillingResult billingResult, java.util.List<Purchase> purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public java.util.List<Purchase> getPurchasesList() {
        return purchasesList;
    }

    @Override
    public String toString() {
        return "PurchasesResult(billingResult=" + billingResult + ", purchasesList=" + purchasesList + ")";
    }
}
