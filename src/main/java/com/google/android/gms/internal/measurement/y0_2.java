package com.google.android.gms.internal.measurement;

/** Reads how many user properties an origin may set (25). */
public final class y0_2 extends z0_2 {
    private final String origin;
    private final f0_2 receiver;

    public y0_2(g1_2 client, String origin, f0_2 receiver) {
        super(client);
        this.origin = origin;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.a(g1_2.result(25));
    }
}
