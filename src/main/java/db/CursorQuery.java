package db;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 (raw, as function references implement it) under the name the code uses. */
public interface CursorQuery extends Function1 {
}
