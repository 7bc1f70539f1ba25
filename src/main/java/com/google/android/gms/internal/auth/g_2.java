package com.google.android.gms.internal.auth;

import android.database.ContentObserver;

/** The observer of the Gservices content: any change marks the cached values stale. */
public final class g_2 extends ContentObserver {
    public final int kind;

    public g_2(int kind) {
        super(null);
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        h_2.d.set(true);
    }
}
