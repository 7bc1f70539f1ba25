package app.accessibility;

import com.teldavo.lantelix.utils.LantelixApp;

import continuations.TaskContinuation;
import data.AppDatabaseProvider;
import db.BinaryFunction;
import lambdas.SuspendLambda2;
import markers.SuspendState;
import results.VoidResult;
import runtime.TaskScope;

/**
 * Coroutine body that records an access time for one phrase list row.
 */
public final class SaveAccessTimeJob extends SuspendLambda2 implements BinaryFunction {
    public final long startTime;
    public final int rowId;

    public SaveAccessTimeJob(long startTime, int rowId, TaskContinuation continuation) {
        super(2, continuation);
        this.startTime = startTime;
        this.rowId = rowId;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new SaveAccessTimeJob(this.startTime, this.rowId, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SaveAccessTimeJob) create((TaskScope) obj, (TaskContinuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final SuspendState suspended = SuspendState.SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp app = LantelixApp.instance;
        // rowId is passed shifted by one, so row 0 is stored as 1. The end time is read when the
        // job runs, not when it is created.
        AppDatabaseProvider.getPhraseDao().updatePhraseListItemPosition(rowId + 1, startTime, System.currentTimeMillis());
        return VoidResult.INSTANCE;
    }
}
