package billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * The minified code's one class for the purchase-query and acknowledgement parameters and their
 * builders: {@code new QueryPurchasesParamsBuilder(kind)} is a builder (kind 4 queries purchases,
 * kind 1 acknowledges), {@code new QueryPurchasesParamsBuilder(builder)} the built parameters.
 */
public final class QueryPurchasesParamsBuilder {
    public final int kind;
    public String productType;
    public String purchaseToken;

    public QueryPurchasesParamsBuilder(int kind) {
        this.kind = kind;
    }

    public QueryPurchasesParamsBuilder(QueryPurchasesParamsBuilder builder) {
        this.kind = builder.kind;
        this.productType = builder.productType;
        this.purchaseToken = builder.purchaseToken;
    }

    public QueryPurchasesParams toQueryPurchasesParams() {
        return QueryPurchasesParams.newBuilder().setProductType(productType).build();
    }

    public AcknowledgePurchaseParams toAcknowledgePurchaseParams() {
        return AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
    }
}
