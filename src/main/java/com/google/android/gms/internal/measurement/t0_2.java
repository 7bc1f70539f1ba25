package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Conditional user properties by name and origin: kind 0 clears them, kind 1 reads them into the
 * receiver.
 */
public final class t0_2 extends z0_2 {
    private final String name;
    private final String origin;
    private final Object argument;
    private final int kind;

    public t0_2(g1_2 client, String name, String origin, Object argument, int kind) {
        super(client);
        this.name = name;
        this.origin = origin;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList<Bundle> found = new ArrayList<>();
        Iterator<Bundle> iterator = client.conditionalProperties.iterator();
        while (iterator.hasNext()) {
            Bundle property = iterator.next();
            boolean matches = (name == null || name.equals(property.getString("name")))
                    && (origin == null || origin.equals(property.getString("origin")));
            if (!matches) {
                continue;
            }
            if (kind == 0) {
                iterator.remove();
            } else {
                found.add(property);
            }
        }
        if (kind == 1) {
            ((f0_2) argument).a(g1_2.result(found));
        }
    }
}
