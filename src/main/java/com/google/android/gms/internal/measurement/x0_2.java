package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.Map;

/** Reads the user properties whose names start with the prefix (internal "_" ones only if asked). */
public final class x0_2 extends z0_2 {
    private final String origin;
    private final String prefix;
    private final boolean includeInternal;
    private final f0_2 receiver;

    public x0_2(g1_2 client, String origin, String prefix, boolean includeInternal, f0_2 receiver) {
        super(client);
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : client.userProperties.entrySet()) {
            String name = entry.getKey();
            if ((prefix == null || name.startsWith(prefix)) && (includeInternal || !name.startsWith("_"))) {
                Object value = entry.getValue();
                if (value instanceof String) {
                    bundle.putString(name, (String) value);
                } else if (value instanceof Long) {
                    bundle.putLong(name, (Long) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(name, (Double) value);
                }
            }
        }
        receiver.a(bundle);
    }
}
