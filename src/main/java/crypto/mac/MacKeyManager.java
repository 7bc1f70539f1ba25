/*
 * Wraps a primitive set in a PrefixedMacVerifier and reports f_2 as both its primitive and key
 * class; its LOGGER is the one PrefixedMacVerifier writes failed verifications to.
 */
package crypto.mac;

import app.util.LocationHelper;

import java.util.logging.Logger;

import s7.f_2;

import primitive.PrimitiveFactory;

public final class MacKeyManager implements PrimitiveFactory {
    public static final Logger LOGGER = Logger.getLogger(MacKeyManager.class.getName());

    @Override
    public Object getPrimitive(final LocationHelper primitiveSet) {
        return new PrefixedMacVerifier(primitiveSet);
    }

    @Override public Class getPrimitiveClass() {
        return f_2.class;
    }

    @Override public Class getKeyClass() {
        return f_2.class;
    }
}
