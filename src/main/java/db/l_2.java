package db;

import kotlin.jvm.functions.Function1;

/** A Function1 (raw, as the raw Lambda subclasses implement it) whose invoke is named k. */
public interface l_2 extends Function1 {
    Object k(Object value);

    @Override
    default Object invoke(Object value) {
        return k(value);
    }
}
