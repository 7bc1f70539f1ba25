/*
 * Coroutine body that records a phrase list item's usage timing in the database and completes with
 * the unit result. It passes rowId plus one, the captured start time and the current wall-clock
 * time to a single DAO update. create copies both captured values into each new instance.
 */
package app.accessibility;

import com.teldavo.lantelix.utils.LantelixApp;

import kotlin.coroutines.Continuation;
import app.data.AppDatabaseProvider;
import db.BinaryFunction;
import lambdas.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.VoidResult;
import kotlinx.coroutines.CoroutineScope;

public final class SaveAccessTimeJob extends SuspendLambda2 implements BinaryFunction {
    public final long startTime;
    /**
     * Stored as given; the shift by one happens only when the update call is made.
     */
    public final int rowId;

    public SaveAccessTimeJob(long startTime, int rowId, Continuation continuation) {
        super(2, continuation);
        this.startTime = startTime;
        this.rowId = rowId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveAccessTimeJob(this.startTime, this.rowId, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SaveAccessTimeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp app = LantelixApp.instance;
        // The row index is shifted before the update, so row 0 is sent as 1. The end time is read
        // at run time, not when the job is built.
        AppDatabaseProvider.getPhraseDao().updatePhraseListItemPosition(rowId + 1, startTime, System.currentTimeMillis());
        return VoidResult.INSTANCE;
    }
}
