package db;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 whose invoke is also reachable as provide(). */
public interface DataProvider extends Function0<Object> {
    default Object provide() {
        return invoke();
    }
}
