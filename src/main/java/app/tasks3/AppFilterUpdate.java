package app.tasks3;

import android.widget.EditText;

import com.teldavo.lantelix.ui.activities.AppManagementFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of appFilterUpdate (AppFilterUpdate.kt): excludes the package typed into input and
 * adds its row to the excluded-apps list.
 */
public final class AppFilterUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final EditText input;
    public final AppManagementFragment fragment;

    public AppFilterUpdate(EditText input, AppManagementFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.input = input;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppFilterUpdate(this.input, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppFilterUpdate) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the call, so that a resume after suspension ends in the state 1 branch.
            this.label = 1;
            if (AppFilterUpdateKt.appFilterUpdate(this.input, this.fragment, this) == suspended) {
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
