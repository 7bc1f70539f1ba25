package app.host;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A CoroutineScope of the home screen whose context its callers read as a field, under both names
 * they use ({@code context} and {@code q}).
 */
public final class HostScope implements CoroutineScope {
    public final CoroutineContext context;
    public final CoroutineContext q;

    public HostScope(CoroutineContext context) {
        this.context = context;
        this.q = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
