/*
 * Coroutine body that looks up a package by the given key and, when none exists, inserts a new
 * Package built from that key inside a database work unit. Its result is a Boolean that is true
 * only when an insert was committed. An existing match yields false and causes no write.
 */
package app.tasks3;

import app.db.coroutines.Database;
import app.persistence.Package;
import app.persistence.PhraseDao;
import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.data.AppDatabaseProvider;
import kotlinx.coroutines.CoroutineScope;

public final class AddPhraseIfMissing extends SuspendLambda2 implements Function2 {

    public final String phraseKey;

    public AddPhraseIfMissing(String phraseKey, Continuation completion) {
        super(2, completion);
        this.phraseKey = phraseKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddPhraseIfMissing) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each start gets a fresh instance that carries the same key and is bound to the new
        // continuation.
        return new AddPhraseIfMissing(phraseKey, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        PhraseDao phraseDao = AppDatabaseProvider.phraseDao();
        String text = phraseKey;
        Object package1 = phraseDao.findPackageByName(text);
        boolean inserted = false;
        if (package1 == null) {
            PhraseDao phraseDao1 = AppDatabaseProvider.phraseDao();
            Package package1_1 = new Package(text);
            Database __db = phraseDao1.database;
            // The insert and commit sit inside try so endWork always runs. If insert throws,
            // commitWork is skipped, inserted stays false and the exception propagates out of the
            // coroutine.
            __db.beginWork();
            __db.checkThread();
            try {
                phraseDao1.taskerVariableInsertAdapter.insert(package1_1);
                __db.commitWork();
                inserted = true;
            } finally {
                __db.endWork();
            }
        }

        // Autoboxed to Boolean as the coroutine result.
        return inserted;
    }


}
