package db;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 (raw, as the coroutine bodies use it) under the name they implement. */
public interface BinaryFunction extends Function2 {
}
