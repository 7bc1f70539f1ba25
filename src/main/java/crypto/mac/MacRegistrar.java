/*
 * Registers two MacKeyFormat key managers and the MacKeyManager wrapper with PrimitiveRegistry,
 * once when the class is initialized and again on each explicit register call.
 */
package crypto.mac;

import java.security.GeneralSecurityException;

import keymanager.MacKeyFormat;

import primitive.PrimitiveRegistry;

import proto.ConfigProto;

abstract public class MacRegistrar {

    static {
        new MacKeyFormat(11);
        int configNameField = ConfigProto.CONFIG_NAME_FIELD_NUMBER;
        try {
            MacRegistrar.register();
        } catch (GeneralSecurityException e) {
            // A registry failure during class loading surfaces as ExceptionInInitializerError, so
            // the class fails to initialize.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void register() throws GeneralSecurityException {
        PrimitiveRegistry.registerKeyManager(new MacKeyFormat(11), true);
        PrimitiveRegistry.registerKeyManager(new MacKeyFormat(10), true);
        PrimitiveRegistry.registerPrimitiveWrapper(new MacKeyManager());
    }
}
