package v2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines.flow.internal.SafeFlow (what flow { block } returns) under the name the
 * decompiled code uses: each collection runs the block with the collector as receiver.
 */
public final class j_2 implements Flow<Object> {
    private final Flow<Object> flow;

    public j_2(Function2 block) {
        this.flow = FlowKt.flow(block);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
