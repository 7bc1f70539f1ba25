/*
 * Deletes the rows keyed by the package name of the held AppInfo, using PhraseDao's reusable
 * delete statement. m builds a copy bound to the given continuation. j does the same, runs o at
 * once, and returns Unit whatever o returns. o does the work synchronously and never returns the
 * suspended marker.
 */
package app.tasks3;

import app.persistence.PhraseDao;
import app.data.AppDatabaseProvider;
import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DeletePhraseTask extends wa.h_2 implements db.p_2 {
    public final AppInfo entry;

    public DeletePhraseTask(AppInfo appInfo, Continuation continuation) {
        super(2, continuation);
        this.entry = appInfo;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        DeletePhraseTask deletePhraseTask = new DeletePhraseTask(this.entry, continuation);
        Unit unit = Unit.INSTANCE;
        deletePhraseTask.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new DeletePhraseTask(this.entry, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        LantelixApp lantelixApp = LantelixApp.instance;
        PhraseDao phraseDao = AppDatabaseProvider.getPhraseDao();
        String resId = this.entry.packageName;
        y1.b0_2 database = phraseDao.database;
        database.b();
        l.d_2 deleteStatement = phraseDao.deleteStatement;
        g2.i_2 statement = deleteStatement.c();
        // A null package name takes the H(1) path instead of J, so the string binding is never
        // called with null.
        if (resId == null) {
            statement.H(1);
        } else {
            statement.J(resId, 1);
        }
        // Run the delete inside a transaction and always hand the statement back
        try {
            // p is reached only if A returns normally, while k runs either way. The statement goes
            // back to deleteStatement only after k has run.
            database.c();
            try {
                statement.A();
                database.p();
            } finally {
                database.k();
            }
        } finally {
            deleteStatement.k(statement);
        }
        return Unit.INSTANCE;
    }
}
