/*
 * Deletes the row whose id PhraseListEditorActivity.getPhraseId() returns, using
 * deleteClipboardItem on the DAO from AppDatabaseProvider. j builds a fresh instance through m,
 * runs o with Unit and returns Unit. o has no suspension points, so the delete call is made before
 * j returns.
 */
package app.tasks3;

import app.data.AppDatabaseProvider;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PhraseListRefreshContinuation extends wa.h_2 implements db.p_2 {
    public final PhraseListEditorActivity activity;

    public PhraseListRefreshContinuation(PhraseListEditorActivity phraseListEditorActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = phraseListEditorActivity;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        PhraseListRefreshContinuation continuation = (PhraseListRefreshContinuation) m((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The value o returns is dropped. j returns Unit whatever o yields.
        continuation.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation2) {
        return new PhraseListRefreshContinuation(this.activity, continuation2);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.INSTANCE;
        // getPhraseId is read when o runs, not when the instance is built, so it reflects the
        // activity's state at that moment.
        AppDatabaseProvider.get().deleteClipboardItem(activity.getPhraseId());
        return Unit.INSTANCE;
    }
}
