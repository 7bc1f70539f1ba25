/*
 * Implements `s4_2` by turning each call into a task object handed to the `g1_2` client through
 * `b`. The methods `a`, `c`, `g`, `h` and `i` post their task and return at once. Every other
 * method first creates an `f0_2` receiver and passes it into its task. It then reads the result
 * back from the receiver with `c` or `d`, passing a per-method long value, and falls back to an
 * empty collection, 25, or a generated number when nothing usable comes back.
 */
package app.analytics;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.measurement.y0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import l5.s4_2;

public final class AnalyticsProxy implements s4_2 {
    /**
     * Every call goes through this one client. `k` also increments the client's `d` field.
     */
    public final g1_2 client;

    public AnalyticsProxy(g1_2 client) {
        this.client = client;
    }

    @Override
    public final void a(String name) {
        // `a` and `c` post the same task class and differ only in the int passed to it: 1 here, 2
        // in `c`.
        this.client.b(new u0_2(this.client, name, 1));
    }

    @Override
    public final Map b(String scope, String name, boolean include) {
        g1_2 client = this.client;
        f0_2 receiver = new f0_2();
        client.b(new x0_2(client, scope, name, include, receiver));
        BaseBundle bundle = receiver.c(5000L);
        // A null or empty bundle gives an immutable empty map.
        if (bundle != null && bundle.size() != 0) {
            HashMap map = new HashMap(bundle.size());
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Only `Double`, `Long` and `String` values are copied, and every other value type
                // is dropped. For example, {x=5L, y=true} becomes {x=5L}.
                if ((value instanceof Double) || (value instanceof Long) || (value instanceof String)) {
                    map.put(key, value);
                }
            }
            return map;
        }
        return Collections.emptyMap();
    }

    @Override
    public final void c(String name) {
        this.client.b(new u0_2(this.client, name, 2));
    }

    @Override
    public final String d() {
        g1_2 client = this.client;
        f0_2 receiver = new f0_2();
        // The `w0_2` tasks in `d`, `f`, `j`, `k` and `l` differ only in their int argument (1, 3,
        // 4, 2 and 0).
        client.b(new w0_2(client, receiver, 1));
        return receiver.d(50L);
    }

    @Override
    public final int e(String name) {
        g1_2 client = this.client;
        f0_2 receiver = new f0_2();
        client.b(new y0_2(client, name, receiver));
        Integer result = (Integer) f0_2.z(receiver.c(10000L), Integer.class);
        // A null from the receiver becomes 25.
        return result == null ? 25 : result.intValue();
    }

    @Override
    public final String f() {
        g1_2 client = this.client;
        f0_2 receiver = new f0_2();
        client.b(new w0_2(client, receiver, 3));
        return receiver.d(500L);
    }

    @Override
    public final void g(Bundle bundle) {
        // `g`, `h` and `i` post their task and return without waiting for any result.
        this.client.b(new s0_2(this.client, bundle, 0));
    }

    @Override
    public final void h(String scope, String name, Bundle bundle) {
        this.client.b(new t0_2(this.client, scope, name, bundle, 0));
    }

    @Override
    public final void i(String scope, String name, Bundle bundle) {
        this.client.b(new a1_2(this.client, scope, name, bundle, true));
    }

    @Override
    public final String j() {
        g1_2 client = this.client;
        f0_2 receiver = new f0_2();
        client.b(new w0_2(client, receiver, 4));
        return receiver.d(500L);
    }

    @Override
    public final long k() {
        g1_2 client = this.client;
        f0_2 receiver = new f0_2();
        client.b(new w0_2(client, receiver, 2));
        Long value = (Long) f0_2.z(receiver.c(500L), Long.class);
        if (value == null) {
            // The fallback seed is `nanoTime` XORed with `currentTimeMillis`.
            long randomValue = new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong();
            g1_2 counterOwner = this.client;
            // Adding the client's incremented counter makes fallbacks differ even when two seeds
            // match. For example, random value r with the counter going from 0 to 1 returns r + 1.
            // The sum wraps on long overflow.
            int counter = counterOwner.d + 1;
            counterOwner.d = counter;
            return randomValue + counter;
        }
        return value.longValue();
    }

    @Override
    public final String l() {
        g1_2 client = this.client;
        f0_2 receiver = new f0_2();
        client.b(new w0_2(client, receiver, 0));
        return receiver.d(500L);
    }

    @Override
    public final List m(String scope, String name) {
        g1_2 client = this.client;
        f0_2 receiver = new f0_2();
        client.b(new t0_2(client, scope, name, receiver, 1));
        List list = (List) f0_2.z(receiver.c(5000L), List.class);
        // A null result gives an immutable empty list.
        return list == null ? Collections.emptyList() : list;
    }
}
