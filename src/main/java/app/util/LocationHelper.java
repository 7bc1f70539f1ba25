package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import primitive.PrimitiveEntry;

/**
 * Tink's PrimitiveSet: the primitives of a keyset, found by their 5-byte identifier, and the
 * primary one.
 */
public final class LocationHelper {
    private final Map<String, List<PrimitiveEntry>> entries = new HashMap<>();
    public PrimitiveEntry primary;

    // AppCompat TwilightManager half (read by app.util.AutoNightModeSource).
    public Object context;
    /** An app.util.TwilightState (kept as Object). */
    public Object twilightState;

    public LocationHelper() {
    }

    public LocationHelper(android.content.Context context) {
        this.context = context;
    }

    /** LocationManager.getLastKnownLocation when that provider is enabled; null otherwise. */
    public android.location.Location getLastKnownLocation(String provider) {
        if (!(context instanceof android.content.Context)) {
            return null;
        }
        try {
            android.location.LocationManager manager = (android.location.LocationManager)
                    ((android.content.Context) context).getSystemService(android.content.Context.LOCATION_SERVICE);
            if (manager != null && manager.isProviderEnabled(provider)) {
                return manager.getLastKnownLocation(provider);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // no permission or unknown provider
        }
        return null;
    }

    public synchronized void addEntry(PrimitiveEntry entry) {
        String key = hex(entry.getIdentifier());
        List<PrimitiveEntry> list = entries.get(key);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(key, list);
        }
        list.add(entry);
    }

    public synchronized void setPrimary(PrimitiveEntry entry) {
        primary = entry;
    }

    /** The entries with this identifier (empty when none). */
    public synchronized List<PrimitiveEntry> getEntries(byte[] identifier) {
        List<PrimitiveEntry> list = entries.get(hex(identifier));
        return list != null ? Collections.unmodifiableList(new ArrayList<>(list)) : Collections.<PrimitiveEntry>emptyList();
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
