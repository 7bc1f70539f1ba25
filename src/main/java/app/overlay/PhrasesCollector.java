/*
 * Receives one PagingData of phrase search results per flow emission and submits it to the phrases
 * adapter, bound to the accessibility service's lifecycle owner. create copies the emission into
 * item on a new instance and invokeSuspend reads it, so each emission runs on its own copy that
 * shares only the OverlayState.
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

public final class PhrasesCollector extends SuspendLambda2 implements Function2 {

    public final OverlayState owner;
    /**
     * The emission held by this copy; it stays null on the instance used only as a template.
     */
    public Object item;

    public PhrasesCollector(OverlayState owner, Continuation d) {
        super(2, d);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PhrasesCollector)create((PagingData) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(final Object p1, Continuation p2) {

        PhrasesCollector phrasesCollector = new PhrasesCollector(this.owner, p2);
        phrasesCollector.item = p1;
        return phrasesCollector;
    }

    @Override
    public Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(p1);
        PagingData newPhrases = (PagingData) item;
        OverlayCallback callback = owner.accessibilityService;
        if (callback != null) {
            // The cast assumes the callback is a LantelixAccessibilityService. Without a service or
            // lifecycle owner, the emission is ignored.
            LifecycleOwner lifecycleOwner = ((LantelixAccessibilityService) callback).getLifecycleOwner();
            if (lifecycleOwner != null) {
                // dismissCallback holds the PhraseAdapter that PhrasesViewRefs.buildPhrasesPage
                // stores there; until that page is built this throws, reported under the name
                // phrasesAdapter.
                PagedDataAdapter adapter = owner.dismissCallback;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phrasesAdapter");
                    throw null;
                }

                adapter.observe(lifecycleOwner, newPhrases);
            }
        }

        return Unit.INSTANCE;
    }
}
