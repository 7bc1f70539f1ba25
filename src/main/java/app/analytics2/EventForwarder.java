/*
 * Forwards analytics events to a SelectionController, with kind choosing both how target is cast
 * and what is sent. Kind 0 treats target as SqlEntityInfo and sends message 2 for names in its
 * eventNames set. Any other kind treats target as NativeLibraryBuilder and sends message 3 with
 * name, timestamp and params. The target passed at construction must match kind, or the cast
 * throws ClassCastException on the first event.
 */
package app.analytics2;

import nativelib.NativeLibraryBuilder;

import android.os.Bundle;

import app.work.SelectionController;

import com.bumptech.glide.c_2;

import java.util.HashSet;
import java.util.Set;

import mapping.EventNameMap;

import measurement.AnalyticsEventListener;

import sql.SqlEntityInfo;

public final class EventForwarder
implements AnalyticsEventListener {
    public final Object target;
    public final int kind;

    public EventForwarder(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Forward only the event names the target listens for.
                SqlEntityInfo info = (SqlEntityInfo) target;
                // Names outside the target's set are dropped silently, so this branch sends
                // nothing for them.
                if (((Set) info.eventNames).contains(name)) {
                    Bundle bundle = new Bundle();
                    HashSet excludedEvents = EventFilter.excludedEvents;
                    String mapped = c_2.e0(name, EventNameMap.keys, EventNameMap.values);
                    // When the lookup returns null, the raw event name is sent unchanged.
                    bundle.putString("events", mapped != null ? mapped : name);
                    SelectionController controller = (SelectionController) info.controller;
                    int flag = 1 << 2;
                    controller.dispatch(2, bundle);
                }
                return;
            }
            default: {
                // Events with a null origin, events whose origin is "crash", and names in
                // EventFilter.excludedEvents are never forwarded.
                if (origin != null && !origin.equals("crash") && !EventFilter.excludedEvents.contains(name)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putLong("timestampInMillis", timestamp);
                    // The caller's params Bundle is nested under "params" as given, not flattened
                    // into the outgoing bundle.
                    bundle.putBundle("params", params);
                    ((SelectionController)((NativeLibraryBuilder)target).controller).dispatch(3, bundle);
                }
                return;
            }
        }
    }
}
