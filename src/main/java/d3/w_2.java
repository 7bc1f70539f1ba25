package d3;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/** billing-ktx's PurchasesResult under its minified name: {@code a} the result, {@code b} the purchases. */
public final class w_2 {
    public final BillingResult a;
    public final List<Purchase> b;

    public w_2(BillingResult a, List<Purchase> b) {
        this.a = a;
        this.b = b;
    }
}
