package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stores a conditional user property. */
public final class s0_2 extends z0_2 {
    private final Bundle property;
    private final int kind;

    public s0_2(g1_2 client, Bundle property, int kind) {
        super(client);
        this.property = property;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.conditionalProperties.add(new Bundle(property));
    }
}
