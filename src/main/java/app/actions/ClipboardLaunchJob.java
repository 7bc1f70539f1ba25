/*
 * A coroutine body whose only work is to launch a `ClipboardDataObserveJob` for its fragment in
 * the scope it runs in, then complete with `Unit`. `j` builds a fresh instance through `m`, which
 * stores the scope, and then calls `o` on that instance. `o` hands the incoming result to `e_2.L`
 * before launching.
 */
package app.actions;

import com.teldavo.lantelix.ui.fragments.ClipboardFragment;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ClipboardLaunchJob extends wa.h_2 implements db.p_2 {
    /**
     * `scope` is set only by `m`. An instance made directly with the constructor has a null scope,
     * so `o` must run only on an instance returned by `m`.
     */
    public Object scope;
    public final ClipboardFragment fragment;

    public ClipboardLaunchJob(ClipboardFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        ClipboardLaunchJob job = (ClipboardLaunchJob) m((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // `o` also returns `Unit`, so returning the local `unit` gives the caller the same value.
        job.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object scope, Continuation continuation) {
        ClipboardLaunchJob job = new ClipboardLaunchJob(fragment, continuation);
        // The scope must be set before o runs, because o casts it to CoroutineScope to launch the observer
        // job.
        job.scope = scope;
        return job;
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        // The observer job gets the same fragment and a null continuation, and it is launched as a
        // child of the stored scope.
        r2.m0_2.s((CoroutineScope) scope, null, null, new ClipboardDataObserveJob(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
