/*
 * Coroutine body that deletes one clipboard item from the phrase database inside a transaction and
 * completes with the unit result. The item is captured at construction and handed to every
 * instance that create makes, and invoke runs the body straight away.
 */
package app.accessibility;

import app.db.coroutines.Database;
import app.persistence.ClipboardItem;
import app.persistence.PhraseDao;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.Continuation;
import app.data.AppDatabaseProvider;
import db.BinaryFunction;
import lambdas.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.VoidResult;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteClipboardEntryJob extends SuspendLambda2 implements BinaryFunction {
    public final ClipboardItem item;

    public DeleteClipboardEntryJob(ClipboardItem item, Continuation continuation) {
        super(2, continuation);
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteClipboardEntryJob(this.item, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((DeleteClipboardEntryJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp app = LantelixApp.instance;
        // The DAO is fetched from the shared provider on each run and is not cached in the job.
        final PhraseDao phraseDao = AppDatabaseProvider.getPhraseDao();
        final ClipboardItem item = this.item;
        final Database database = phraseDao.database;
        // The database refuses work on the main thread, so this job has to be launched on a
        // background dispatcher.
        database.assertNotMainThread();
        // The transaction is closed on every path. It is marked successful only after the delete
        // adapter returns without throwing, so an exception propagates with the transaction left
        // unmarked.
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
