package query;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The key of kotlinx.coroutines.CoroutineExceptionHandler under the name the code reads it by. */
public final class SqlQueryFactory {
    /** CoroutineExceptionHandler.Key. */
    public static final CoroutineContext.Key<CoroutineExceptionHandler> Key = CoroutineExceptionHandler.Key;

    private SqlQueryFactory() {
    }
}
