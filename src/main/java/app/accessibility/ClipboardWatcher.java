package app.accessibility;

import app.tasks2.MultiTask;
import com.teldavo.lantelix.core.LantelixAccessibilityService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched on every clipboard change: reads the new clip and, when it is text that another app put
 * there, stores it in the clipboard history (MultiTask's clipboard check, ClipboardHistoryUpdater).
 */
public final class ClipboardWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LantelixAccessibilityService this$0;

    public ClipboardWatcher(LantelixAccessibilityService service, Continuation continuation) {
        super(2, continuation);
        this.this$0 = service;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClipboardWatcher(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ClipboardWatcher) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        new MultiTask(13, this.this$0).checkClipboard();
        return Unit.INSTANCE;
    }
}
