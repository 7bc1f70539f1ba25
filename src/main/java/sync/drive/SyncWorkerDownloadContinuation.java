/*
 * Continuation that SyncWorker.downloadFromDrive uses to suspend and resume. Besides the result
 * and the resume label, it keeps that method's saved locals across suspensions: a SyncWorker, two
 * untyped objects, a DateTime, a boolean and a long.
 */
package sync.drive;

import com.google.api.client.util.DateTime;
import com.teldavo.lantelix.SyncWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkerDownloadContinuation extends ContinuationImpl {
    public Object L$2;
    public DateTime L$3;
    public boolean Z$0;
    public SyncWorker L$0;
    public Object L$1;
    public long J$0;
    public Object result;
    public int label;
    public final SyncWorker this$0;

    public SyncWorkerDownloadContinuation(SyncWorker syncWorker, Continuation continuation) {
        super(continuation);
        this.this$0 = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the low bits of label, which hold the resume point,
        // unchanged, and downloadFromDrive is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadFromDrive(this);
    }
}
