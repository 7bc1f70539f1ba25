/*
 * Coroutine body that fetches a stored phrase from the database's PhraseDao by the id of the
 * phrase it was created with. invoke builds a fresh copy bound to the given continuation through
 * create and then runs it. Each launch therefore starts from the same captured phrase.
 */
package app.accessibility;

import app.data.AppDatabaseProvider;
import app.persistence.PhraseDao;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PhraseLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SimplePhraseModel phrase;

    public PhraseLoader(SimplePhraseModel simplePhraseModel, Continuation continuation) {
        super(2, continuation);
        this.phrase = simplePhraseModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PhraseLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseLoader(this.phrase, continuation);
    }

    // Loads the phrase by id, or id -1 when no phrase was given.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp lantelixApp = LantelixApp.instance;
        PhraseDao phraseDao = AppDatabaseProvider.getPhraseDao();
        SimplePhraseModel simplePhraseModel = this.phrase;
        // The DAO result is returned as it is, with no suspension point in this body. What the -1
        // lookup yields is decided by getPhraseById.
        return phraseDao.getPhraseById(simplePhraseModel != null ? simplePhraseModel.getId() : -1L);
    }
}
