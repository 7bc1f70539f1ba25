/*
 * Continuation that SyncWorker.downloadPhrases uses to suspend and resume. It keeps the last
 * resume result, the resume label and saved locals: a SyncWorker and a long.
 */
package sync.drive;

import com.teldavo.lantelix.SyncWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadPhrasesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SyncWorker L$0;
    public long J$0;
    public final SyncWorker this$0;

    public DownloadPhrasesContinuation(SyncWorker syncWorker, Continuation continuation) {
        super(continuation);
        this.this$0 = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the low bits of label, which hold the resume point,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        // downloadPhrases is entered again with this same object as its continuation and null as
        // its first argument.
        return this.this$0.downloadPhrases(null, this);
    }
}
