package db;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 (raw; a suspend function of two arguments plus its continuation). */
public interface SuspendFunction3 extends Function3 {
}
