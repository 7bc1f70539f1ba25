package d3;

import com.android.billingclient.api.ConsumeParams;

/**
 * The minified ConsumeParams together with its builder ({@code new a_2(kind)}): field {@code b} is
 * the purchase token, {@link #build()} the ConsumeParams.
 */
public final class a_2 {
    public final int kind;
    public String b;

    public a_2(int kind) {
        this.kind = kind;
    }

    public ConsumeParams build() {
        return ConsumeParams.newBuilder().setPurchaseToken(b).build();
    }
}
