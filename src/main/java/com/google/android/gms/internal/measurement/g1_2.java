package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The measurement client as a local record (Firebase Analytics is not served: nothing is sent).
 * It keeps the user properties, conditional user properties, ad-unit exposures and logged events
 * of this process, and runs each operation (b) on them at once.
 */
public final class g1_2 {
    public int d;
    final Map<String, Object> userProperties = new LinkedHashMap<>();
    final List<Bundle> conditionalProperties = new ArrayList<>();
    final Map<String, Long> adUnitExposures = new LinkedHashMap<>();
    final List<Bundle> events = new ArrayList<>();
    final String appInstanceId = UUID.randomUUID().toString();
    final String gmpAppId;

    public g1_2(String gmpAppId) {
        this.gmpAppId = gmpAppId;
    }

    public synchronized void b(Runnable operation) {
        operation.run();
    }

    static Bundle result(Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof String) {
            bundle.putString("r", (String) value);
        } else if (value instanceof Long) {
            bundle.putLong("r", (Long) value);
        } else if (value instanceof Integer) {
            bundle.putInt("r", (Integer) value);
        } else if (value instanceof ArrayList) {
            bundle.putParcelableArrayList("r", (ArrayList) value);
        }
        return bundle;
    }
}
