package primitive;

import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Tink's Registry as the MAC registration uses it: key managers by type, wrappers by primitive. */
public final class PrimitiveRegistry {
    private static final Map<String, Object> keyManagers = new LinkedHashMap<>();
    private static final Map<String, Boolean> newKeyAllowed = new LinkedHashMap<>();
    private static final Map<Class, PrimitiveFactory> wrappers = new LinkedHashMap<>();

    private PrimitiveRegistry() {
    }

    public static synchronized void registerKeyManager(Object keyManager, boolean allowNewKeys)
            throws GeneralSecurityException {
        String type = String.valueOf(keyManager);
        Object existing = keyManagers.get(type);
        if (existing != null && !existing.getClass().equals(keyManager.getClass())) {
            throw new GeneralSecurityException("typeUrl (" + type + ") is already registered with "
                    + existing.getClass().getName() + ", cannot be re-registered with "
                    + keyManager.getClass().getName());
        }
        keyManagers.put(type, keyManager);
        newKeyAllowed.put(type, allowNewKeys);
    }

    public static synchronized void registerPrimitiveWrapper(PrimitiveFactory wrapper) throws GeneralSecurityException {
        Class primitiveClass = wrapper.getPrimitiveClass();
        PrimitiveFactory existing = wrappers.get(primitiveClass);
        if (existing != null && !existing.getClass().equals(wrapper.getClass())) {
            throw new GeneralSecurityException("Attempted overwrite of a registered PrimitiveWrapper for type "
                    + primitiveClass);
        }
        wrappers.put(primitiveClass, wrapper);
    }

    public static synchronized Object getKeyManager(String typeUrl) {
        return keyManagers.get(typeUrl);
    }

    public static synchronized PrimitiveFactory getWrapper(Class primitiveClass) {
        return wrappers.get(primitiveClass);
    }
}
