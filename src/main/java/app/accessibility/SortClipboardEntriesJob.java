/*
 * Coroutine body that completes with the captured entries in sorted order, using an
 * OrderingComparator built with mode 6. create passes the captured list to each new instance, and
 * invoke chains create with invokeSuspend, so the sort finishes in one pass without suspending.
 */
package app.accessibility;

import collections.CollectionUtils;
import comparators.OrderingComparator;
import kotlin.coroutines.Continuation;
import db.BinaryFunction;
import lambdas.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.VoidResult;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class SortClipboardEntriesJob extends SuspendLambda2 implements BinaryFunction {
    /**
     * Held as a raw list; its elements must be ones the mode-6 comparator can compare.
     */
    public final List entries;

    public SortClipboardEntriesJob(List entries, Continuation continuation) {
        super(2, continuation);
        this.entries = entries;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SortClipboardEntriesJob(this.entries, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SortClipboardEntriesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        // The sort order comes entirely from this comparator; what mode 6 compares is defined
        // inside OrderingComparator.
        final OrderingComparator comparator = new OrderingComparator(6);
        // The sorted result is the completion value handed back to whoever awaits this job.
        return CollectionUtils.sortedWith(this.entries, comparator);
    }
}
