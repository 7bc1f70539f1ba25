/*
 * Computes a value with its provider on the first get and returns that cached value afterwards. It
 * reads the volatile field first and checks again under the lock, so concurrent first calls invoke
 * the provider only once.
 */
package app.premium2;

import kotlin.jvm.functions.Function1;

public abstract class LazySingleton {
    public volatile Object cachedValue;
    public Function1 provider;

    public LazySingleton(Function1 provider) {
        this.provider = provider;
    }

    public final Object get(Object arg) {

        Object value = cachedValue;
        if (value != null) {
            return value;
        }

        synchronized (this) {
            value = cachedValue;
            if (value == null) {
                value = provider.invoke(arg);
                cachedValue = value;
                // Dropping the provider releases whatever it references; arg is ignored on all
                // later calls.
                provider = null;
            }
            return value;
        }
    }

}
