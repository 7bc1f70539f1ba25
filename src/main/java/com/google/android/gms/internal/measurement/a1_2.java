package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Logs an event locally (nothing is sent). */
public final class a1_2 extends z0_2 {
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean fromApp;

    public a1_2(g1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        super(client);
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        event.putLong("timestampInMillis", System.currentTimeMillis());
        client.events.add(event);
    }
}
