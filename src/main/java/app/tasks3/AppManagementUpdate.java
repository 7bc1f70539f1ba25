package app.tasks3;

import com.teldavo.lantelix.ui.activities.AppManagementFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of appManagementUpdate (AppManagementUpdate.kt): deletes the removed app's
 * exclusion row and updates the list.
 */
public final class AppManagementUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AppManagementFragment fragment;
    public final ExcludedAppAdapter adapter;
    public final int position;
    public final AppInfo appInfo;

    public AppManagementUpdate(AppManagementFragment fragment, ExcludedAppAdapter adapter, int position, AppInfo appInfo, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.adapter = adapter;
        this.position = position;
        this.appInfo = appInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppManagementUpdate(this.fragment, this.adapter, this.position, this.appInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppManagementUpdate) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the call, so that a resume after suspension ends in the state 1 branch.
            this.label = 1;
            if (AppManagementUpdateKt.appManagementUpdate(this.fragment, this.adapter, this.position, this.appInfo, this) == suspended) {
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
