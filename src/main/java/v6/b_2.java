package v6;

import android.app.PendingIntent;

/** Play Core's ReviewInfo implementation: q = the confirmation PendingIntent, w = isNoOp. */
public class b_2 extends a_2 {
    public final PendingIntent q;
    public final boolean w;

    public b_2(PendingIntent q, boolean w) {
        this.q = q;
        this.w = w;
    }
}
