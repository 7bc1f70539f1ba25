/*
 * Writes the held phrase list item through the dao's insertion adapter inside a single database
 * transaction. The work runs in a coroutine body that create copies for each run. invoke discards
 * the body's result and returns Unit.
 */
package app.tasks3;

import com.google.android.material.datepicker.e_2;

import app.db.coroutines.Database;
import app.persistence.PhraseDao;
import app.persistence.PhraseListItem;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda2;
import kotlinx.coroutines.CoroutineScope;
import app.data.AppDatabaseProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PhraseDeleteTask extends SuspendLambda2 implements Function2 {
    public final PhraseListItem phrase;

    public PhraseDeleteTask(PhraseListItem phraseListItem, Continuation continuation) {
        super(2, continuation);
        this.phrase = phraseListItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseDeleteTask(this.phrase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhraseDeleteTask phraseDeleteTask = (PhraseDeleteTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        phraseDeleteTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        PhraseDao phraseDao = AppDatabaseProvider.phraseDao();
        PhraseListItem phraseListItem = this.phrase;
        Database database = phraseDao.__db;
        // The check runs before beginTransaction, so a failing check never opens a transaction
        // that would then need ending.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            phraseDao.__insertionAdapterOfPhraseListItem.insert(phraseListItem);
            // Marking success before endTransaction is what commits the insert. If insert throws,
            // the flag is never set, and the finally block ends the transaction without
            // committing.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
