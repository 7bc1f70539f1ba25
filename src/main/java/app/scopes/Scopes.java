package app.scopes;

import app.internal.ContextScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context) under the name the code uses. */
public final class Scopes {
    private Scopes() {
    }

    /** CoroutineScope(context): a scope over the context, given a Job when it has none. */
    public static ContextScope create(CoroutineContext context) {
        return new ContextScope(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }
}
