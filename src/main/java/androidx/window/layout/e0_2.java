package androidx.window.layout;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The callbackFlow block of the window-info tracker's windowLayoutInfo(activity) (library
 * internal, R8 name): sends each layout of the activity into the producer scope.
 */
public final class e0_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object L$0;
    public final WindowInfoTracker tracker;
    public final Activity activity;

    public e0_2(WindowInfoTracker tracker, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        e0_2 block = new e0_2(this.tracker, this.activity, continuation);
        block.L$0 = obj;
        return block;
    }

    @Override
    public final Object invoke(Object producerScope, Object continuation) {
        return ((e0_2) create(producerScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (WindowLayouts.forwardWindowLayouts(this.tracker, this.activity, (ProducerScope) this.L$0, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
