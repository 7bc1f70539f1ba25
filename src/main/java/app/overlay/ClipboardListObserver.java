/*
 * Receives one PagingData of clipboard results per flow emission and submits it to the
 * OverlayState's clipboard adapter, bound to the accessibility service's lifecycle owner. create
 * stores the emitted value in item on a new instance and invokeSuspend reads it back, so each
 * emission is handled by its own copy that shares only the owner.
 */
package app.overlay;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.core.LantelixAccessibilityService;

import androidx.paging.PagingData;
import paging.PagedDataAdapter;

import app.callbacks.OverlayCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util.SuspendLambda2;

public final class ClipboardListObserver extends SuspendLambda2 implements Function2 {

    public final OverlayState owner;

    /**
     * The PagingData of this copy's emission, set only by create.
     */
    public Object item;

    public ClipboardListObserver(OverlayState owner, Continuation d) {
        super(2, d);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ClipboardListObserver)create((PagingData) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(final Object p1, Continuation p2) {
        ClipboardListObserver observer = new ClipboardListObserver(this.owner, p2);
        observer.item = p1;
        return observer;
    }

    @Override
    public Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(p1);
        PagingData newPhrases = (PagingData) item;
        OverlayCallback callback = owner.accessibilityService;
        if (callback != null) {
            // The cast assumes the callback is a LantelixAccessibilityService. Any other
            // OverlayCallback fails here with a ClassCastException.
            LifecycleOwner lifecycleOwner = ((LantelixAccessibilityService) callback).getLifecycleOwner();
            // Without a lifecycle owner the emission is dropped; nothing is kept for a later
            // retry.
            if (lifecycleOwner != null) {
                PagedDataAdapter adapter = owner.suggestionAdapter;
                // suggestionAdapter is set by PhrasesViewRefs.buildClipboardPage, so an emission
                // before that page exists throws, reported under the name clipboardListAdapter.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clipboardListAdapter");
                    throw null;
                }

                adapter.observe(lifecycleOwner, newPhrases);
            }
        }

        return Unit.INSTANCE;
    }
}
