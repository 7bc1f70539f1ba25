package com.google.android.gms.internal.measurement;

/** Ad-unit exposure: kind 1 begins it, kind 2 ends it. */
public final class u0_2 extends z0_2 {
    private final String adUnitId;
    private final int kind;

    public u0_2(g1_2 client, String adUnitId, int kind) {
        super(client);
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            client.adUnitExposures.put(adUnitId, System.currentTimeMillis());
        } else {
            client.adUnitExposures.remove(adUnitId);
        }
    }
}
