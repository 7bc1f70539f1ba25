package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A receiver of one measurement result: c waits for the result bundle, d for its "r" string. */
public final class f0_2 {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile Bundle result;

    public void a(Bundle bundle) {
        result = bundle;
        latch.countDown();
    }

    public Bundle c(long timeoutMillis) {
        try {
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    public String d(long timeoutMillis) {
        return (String) z(c(timeoutMillis), String.class);
    }

    /** The "r" value of the bundle if it is of the given type, else null. */
    public static Object z(Bundle bundle, Class type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        return value != null && type.isInstance(value) ? value : null;
    }
}
