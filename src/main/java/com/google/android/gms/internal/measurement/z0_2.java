package com.google.android.gms.internal.measurement;

/** One operation run by the measurement client on its own state. */
public abstract class z0_2 implements Runnable {
    public final g1_2 client;

    protected z0_2(g1_2 client) {
        this.client = client;
    }
}
