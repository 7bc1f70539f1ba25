/*
 * Coroutine body that collects a flow of clipboard search results for the clipboard page, handing
 * each emission to a fresh ClipboardListObserver bound to the same OverlayState.
 * PhrasesViewRefs.buildClipboardPage launches it and keeps the Job, so destroying that page
 * cancels the collection.
 */
package app.overlay;

import androidx.versionedparcelable.zBJI.pZltclJEilDwW;

import com.bumptech.glide.d_2;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.util.SuspendLambda2;

public final class ClipboardListCollector extends SuspendLambda2 implements Function2 {

    public final Flow flow;
    public final OverlayState owner;
    /**
     * Resume point of the state machine: 0 before the collection starts, 1 after it has suspended.
     */
    public int label;

    public ClipboardListCollector(Flow flow, OverlayState owner, Continuation d) {
        super(2, d);
        this.flow = flow;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The work runs on a copy from create that carries the same flow and owner, so the
        // instance passed at launch is never run itself.
        return ((ClipboardListCollector)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object p1, Continuation p2) {
        return new ClipboardListCollector(this.flow, this.owner, p2);
    }

    @Override
    public Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                e_2.L(p1);
                ClipboardListObserver clipboardListObserver = new ClipboardListObserver(owner, null);
                // label is set before the call so that, if the call suspends, the coroutine
                // resumes in case 1 instead of starting the collection a second time.
                label = 1;
                if (d_2.w(flow, clipboardListObserver, this) == suspended) {
                    return suspended;
                }

                break;
            case 1:
                e_2.L(p1);
                break;
            default:
                // Any other label means a resume of a body that already finished, which is
                // refused.
                throw new IllegalStateException(pZltclJEilDwW.bZUAn);
        }

        return Unit.INSTANCE;
    }
}
