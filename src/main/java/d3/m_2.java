package d3;

import com.android.billingclient.api.BillingResult;

/** billing-ktx's ConsumeResult under its minified name: {@code a} the result, {@code b} the token. */
public final class m_2 {
    public final BillingResult a;
    public final String b;

    public m_2(BillingResult a, String b) {
        this.a = a;
        this.b = b;
    }
}
