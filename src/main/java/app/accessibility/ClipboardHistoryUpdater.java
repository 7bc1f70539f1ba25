package app.accessibility;

import android.content.ClipDescription;

import app.persistence.ClipboardItem;
import com.teldavo.lantelix.core.LantelixAccessibilityService;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores one copied text in the clipboard history: an earlier entry with the same text is removed
 * (so the text moves to the top instead of appearing twice), the text is inserted with the time and
 * the app it was copied in, and the history is trimmed to its size limit. Launched on the service's
 * main scope, it moves itself to the IO scope for the database work. The database jobs it runs never
 * suspend, so they are run straight through.
 */
public final class ClipboardHistoryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final LantelixAccessibilityService service;
    public final CharSequence text;
    public final ClipDescription description;
    public final boolean onIoScope;

    public ClipboardHistoryUpdater(LantelixAccessibilityService service, CharSequence text, ClipDescription description, Continuation continuation) {
        this(service, text, description, false, continuation);
    }

    public ClipboardHistoryUpdater(LantelixAccessibilityService service, CharSequence text, ClipDescription description, boolean onIoScope, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.text = text;
        this.description = description;
        this.onIoScope = onIoScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClipboardHistoryUpdater updater = new ClipboardHistoryUpdater(this.service, this.text, this.description, this.onIoScope, continuation);
        updater.L$0 = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ClipboardHistoryUpdater) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (!this.onIoScope) {
            r2.m0_2.s(this.service.getIoScope(), null, null, new ClipboardHistoryUpdater(this.service, this.text, this.description, true, null), 3);
            return Unit.INSTANCE;
        }
        CoroutineScope scope = (CoroutineScope) this.L$0;
        String copied = this.text.toString().trim();
        if (copied.isEmpty()) {
            return Unit.INSTANCE;
        }
        List existing = (List) new ClipboardContentSearch(copied, null).j(scope, this);
        if (existing != null) {
            for (Object item : existing) {
                new DeleteClipboardEntryJob((ClipboardItem) item, null).invoke(scope, this);
            }
        }
        new InsertClipboardEntryJob(copied, this.service, null).invoke(scope, this);
        new TrimClipboardHistoryJob(this.service, null).invoke(scope, this);
        return Unit.INSTANCE;
    }
}
