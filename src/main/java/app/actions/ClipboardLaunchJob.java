package app.actions;

import com.teldavo.lantelix.ui.fragments.ClipboardFragment;

/**
 * Coroutine-style job bound to a ClipboardFragment. Each run starts a ClipboardDataObserveJob in
 * the stored scope.
 */
public final class ClipboardLaunchJob extends wa.h_2 implements db.p_2 {
    public Object scope;
    public final ClipboardFragment fragment;

    public ClipboardLaunchJob(ClipboardFragment fragment, ua.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        // Builds a fresh copy bound to this scope through m, then runs its body once with the unit
        // value. It always returns unit.
        ClipboardLaunchJob job = (ClipboardLaunchJob) m((nb.y_2) scope, (ua.d_2) continuation);
        ra.q_2 unit = ra.q_2.a;
        job.o(unit);
        return unit;
    }

    @Override
    public final ua.d_2 m(Object scope, ua.d_2 continuation) {
        ClipboardLaunchJob job = new ClipboardLaunchJob(fragment, continuation);
        // The scope must be set before o runs, because o casts it to nb.y_2 to launch the observer
        // job.
        job.scope = scope;
        return job;
    }

    @Override
    public final Object o(Object result) {
        va.a_2 suspended = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(result);
        r2.m0_2.s((nb.y_2) scope, null, null, new ClipboardDataObserveJob(fragment, null), 3);
        return ra.q_2.a;
    }
}
