package app.accessibility;

import app.db.coroutines.Database;
import app.persistence.ClipboardItem;
import app.persistence.PhraseDao;
import com.teldavo.lantelix.utils.LantelixApp;
import continuations.TaskContinuation;
import data.AppDatabaseProvider;
import db.BinaryFunction;
import lambdas.SuspendLambda2;
import markers.SuspendState;
import results.VoidResult;
import runtime.TaskScope;

/**
 * Coroutine body that deletes one clipboard row inside a database transaction.
 */
public final class DeleteClipboardEntryJob extends SuspendLambda2 implements BinaryFunction {
    public final ClipboardItem item;

    public DeleteClipboardEntryJob(ClipboardItem item, TaskContinuation continuation) {
        super(2, continuation);
        this.item = item;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new DeleteClipboardEntryJob(this.item, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((DeleteClipboardEntryJob) create((TaskScope) obj, (TaskContinuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final SuspendState suspended = SuspendState.SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp app = LantelixApp.instance;
        final PhraseDao phraseDao = AppDatabaseProvider.getPhraseDao();
        final ClipboardItem item = this.item;
        final Database database = phraseDao.database;
        database.assertNotMainThread();
        // Order matters here. The transaction is marked successful only after the delete returns,
        // and endTransaction runs in finally, so an exception from the delete leaves nothing
        // committed.
        database.beginTransaction();
        try {
            phraseDao.clipboardDeleteAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return VoidResult.INSTANCE;
    }
}
