package com.google.android.gms.internal.auth;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Glide's GroupedLinkedMap (values grouped by key, least recently used group evicted first:
 * y puts, t gets, A removes the last), merged with a holder whose field w is the context of a
 * Gservices lookup.
 */
public final class m_2 {
    public final int kind;
    public Object w;
    private final LinkedHashMap<Object, List<Object>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public m_2(int kind) {
        this.kind = kind;
    }

    public m_2(Object context) {
        this.kind = 0;
        this.w = context;
    }

    /** put: adds the value to its key's group. */
    public void y(Object key, Object value) {
        List<Object> group = groups.get(key);
        if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
        }
        group.add(value);
    }

    /** get: takes a value of the key's group (most recently added first), or null. */
    public Object t(Object key) {
        List<Object> group = groups.get(key);
        if (group == null || group.isEmpty()) {
            return null;
        }
        return group.remove(group.size() - 1);
    }

    /** removeLast: takes a value of the least recently used non-empty group, or null. */
    public Object A() {
        for (Map.Entry<Object, List<Object>> entry : groups.entrySet()) {
            List<Object> group = entry.getValue();
            if (!group.isEmpty()) {
                Object value = group.remove(group.size() - 1);
                if (group.isEmpty()) {
                    groups.remove(entry.getKey());
                }
                return value;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
        for (Map.Entry<Object, List<Object>> entry : groups.entrySet()) {
            builder.append('{').append(entry.getKey()).append(':').append(entry.getValue().size()).append("}, ");
        }
        return builder.append(" )").toString();
    }
}
