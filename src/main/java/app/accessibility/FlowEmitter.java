package app.accessibility;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/** The block of a one-value flow: emits what the supplier returns when the flow is collected. */
public final class FlowEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object L$0;
    public final Function0 $supplier;

    public FlowEmitter(Function0 supplier, Continuation continuation) {
        super(2, continuation);
        this.$supplier = supplier;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlowEmitter flowEmitter = new FlowEmitter(this.$supplier, continuation);
        flowEmitter.L$0 = obj;
        return flowEmitter;
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((FlowEmitter) create(flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FlowCollector flowCollector = (FlowCollector) this.L$0;
            this.label = 1;
            if (flowCollector.emit(this.$supplier.invoke(), this) == coroutineSingletons) {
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
