/*
 * Coroutine body that reports whether any of the captured clipboard sources has a phrase
 * containing the literal marker "[clipboard]". create copies the captured list into a fresh
 * instance for each launch, and invoke chains create with invokeSuspend, so the check runs to
 * completion in one pass without suspending.
 */
package app.accessibility;

import app.persistence.ClipboardSource;
import kotlin.coroutines.Continuation;
import db.BinaryFunction;
import lambdas.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.VoidResult;
import kotlinx.coroutines.CoroutineScope;
import util.StringUtils;

import java.util.List;

public final class ClipboardTagCheckJob extends SuspendLambda2 implements BinaryFunction {
    /**
     * The raw list is expected to hold ClipboardSource elements; the loop casts them, so any other
     * element type fails with a ClassCastException.
     */
    public final List sources;

    public ClipboardTagCheckJob(List sources, Continuation continuation) {
        super(2, continuation);
        this.sources = sources;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClipboardTagCheckJob(this.sources, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ClipboardTagCheckJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        // Returns TRUE at the first match without scanning the rest. An empty list falls through
        // to FALSE.
        for (final ClipboardSource value : (List<ClipboardSource>) this.sources) {
            if (StringUtils.contains(value.phrase, "[clipboard]", false)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
