package db;

import kotlin.jvm.functions.Function2;

/** A Function2 whose invoke is named j. */
public interface p_2 extends Function2<Object, Object, Object> {
    Object j(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return j(first, second);
    }
}
