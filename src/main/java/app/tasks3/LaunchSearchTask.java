/*
 * Coroutine body that launches a SearchActivityObserver for the activity as a child of the scope
 * it is started in. It then finishes at once with Unit, without waiting for that child.
 */
package app.tasks3;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.SearchActivity;

import kotlin.coroutines.Continuation;
import coroutines.builders.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchSearchTask extends SuspendLambda2 implements Function2 {

    public final SearchActivity activity;

    /**
     * Holds the CoroutineScope passed to create. invokeSuspend reads it, so it must be set before
     * the body runs.
     */
    public Object scope;

    public LaunchSearchTask(SearchActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchSearchTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        LaunchSearchTask task = new LaunchSearchTask(activity, completion);
        // Without this assignment the launch below would cast a null scope.
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        // The two nulls with mask 3 leave the context and start mode at launch's defaults.
        BuildersKt.launch((CoroutineScope) this.scope, null, null, new SearchActivityObserver(this.activity, null), 3);
        return Unit.INSTANCE;
    }


}
