package primitive;

import app.util.LocationHelper;

/** Tink's PrimitiveWrapper: makes one primitive of a set of keys' primitives. */
public interface PrimitiveFactory {
    Object getPrimitive(LocationHelper primitiveSet);

    Class getPrimitiveClass();

    Class getKeyClass();
}
