package billing;

import java.util.ArrayList;
import java.util.List;

/** BillingFlowParams.Builder with the product list as a field. */
public final class BillingFlowParamsBuilder {
    public ArrayList productDetailsParamsList;

    public BillingFlowParams build() {
        List<com.android.billingclient.api.BillingFlowParams.ProductDetailsParams> list = new ArrayList<>();
        for (Object item : productDetailsParamsList) {
            list.add(((ProductDetailsParams) item).params);
        }
        return new BillingFlowParams(com.android.billingclient.api.BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(list)
                .build());
    }
}
