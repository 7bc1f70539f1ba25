package service;

import app.lantelix.flow.ExpansionCollector;
import com.teldavo.lantelix.core.LantelixAccessibilityService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Started when the service connects, on its main scope: collects the service's text event flow and
 * hands each field state to the text processor (ExpansionCollector kind 3, with this coroutine's
 * scope). It runs until the service's job ends.
 */
public final class c0_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object L$0;
    public final LantelixAccessibilityService this$0;

    public c0_2(LantelixAccessibilityService service, Continuation continuation) {
        super(2, continuation);
        this.this$0 = service;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        c0_2 c0_2 = new c0_2(this.this$0, continuation);
        c0_2.L$0 = obj;
        return c0_2;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((c0_2) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            LantelixAccessibilityService service = this.this$0;
            Flow flow = (Flow) service.getTextEventFlow();
            this.label = 1;
            if (flow.collect(new ExpansionCollector(3, coroutineScope, service), this) == coroutineSingletons) {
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
