package app.premium2;

import db.CursorQuery;

public abstract class LazySingleton {
    public volatile Object cachedValue;
    public CursorQuery provider;

    public LazySingleton(CursorQuery provider) {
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
                provider = null;
            }
            return value;
        }
    }

}
