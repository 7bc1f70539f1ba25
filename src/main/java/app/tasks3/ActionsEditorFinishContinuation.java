/*
 * A two-step coroutine state machine for ActionsEditorActivity. o first passes itself, the
 * activity scope's coroutine context and a new ActionsEditorLoadContinuation to r2.m0_2.H, and
 * then calls finish on the activity. j builds a fresh copy through m and starts it with Unit.
 * label tells o whether it is starting or resuming.
 */
package app.tasks3;

import androidx.appcompat.view.menu.misc.UjCFfkn;

import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ActionsEditorFinishContinuation extends wa.h_2 implements db.p_2 {
    /**
     * Holds 0 before the first call to o and 1 once the nested ActionsEditorLoadContinuation has
     * been handed to H. Any other value makes o throw IllegalStateException.
     */
    public int label;
    public final ActionsEditorActivity activity;

    public ActionsEditorFinishContinuation(ActionsEditorActivity actionsEditorActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = actionsEditorActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ActionsEditorFinishContinuation) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new ActionsEditorFinishContinuation(this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        ActionsEditorActivity actionsEditorActivity = this.activity;
        if (state == 0) {
            com.google.android.material.datepicker.e_2.L(obj);
            CoroutineContext coroutineContext = actionsEditorActivity.scope.getCoroutineContext();
            ActionsEditorLoadContinuation actionsEditorLoadContinuation = new ActionsEditorLoadContinuation(actionsEditorActivity, null);
            // label is set before the call, so if H returns COROUTINE_SUSPENDED and o is entered
            // again, o takes the state-1 branch and does not start the nested work a second time.
            this.label = 1;
            if (r2.m0_2.H(this, coroutineContext, actionsEditorLoadContinuation) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        } else if (state == 1) {
            com.google.android.material.datepicker.e_2.L(obj);
        } else {
            throw new IllegalStateException(UjCFfkn.smLv);
        }
        // Reached straight away when H returns anything other than COROUTINE_SUSPENDED, or later
        // when o is entered again with label 1.
        actionsEditorActivity.finish();
        return Unit.INSTANCE;
    }
}
