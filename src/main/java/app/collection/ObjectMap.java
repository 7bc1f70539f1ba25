package app.collection;

import java.util.HashMap;

/** A plain key-value map (the lookup table held next to an AtomicReference). */
public final class ObjectMap extends HashMap<Object, Object> {
}
