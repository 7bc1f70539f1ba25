package app.tasks3;

import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of actionsEditorCloseCoroutine2 (ActionsEditorCloseCoroutine2.kt): saves the action
 * phrase unless skipSave is set, then closes the actions editor.
 */
public final class ActionsEditorCloseCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ActionsEditorActivity activity;

    public ActionsEditorCloseCoroutine2(ActionsEditorActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionsEditorCloseCoroutine2(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionsEditorCloseCoroutine2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the call, so that a resume after suspension ends in the state 1 branch.
            this.label = 1;
            if (ActionsEditorCloseCoroutine2Kt.actionsEditorCloseCoroutine2(this.activity, this) == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
