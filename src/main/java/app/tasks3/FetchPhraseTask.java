/*
 * Looks up a phrase for the stored query string through PhraseDao.fetchPhrase and returns that
 * lookup's result as the coroutine's value. m makes a copy bound to a new continuation. j does the
 * same, then runs o at once and returns what o returns, so a caller of j gets the lookup result
 * directly.
 */
package app.tasks3;

import app.data.AppDatabaseProvider;
import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FetchPhraseTask extends wa.h_2 implements db.p_2 {
    public final String query;

    public FetchPhraseTask(String query, Continuation continuation) {
        super(2, continuation);
        this.query = query;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        FetchPhraseTask fetchPhraseTask = new FetchPhraseTask(query, continuation);
        return fetchPhraseTask.o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation completion) {
        return new FetchPhraseTask(query, completion);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        LantelixApp lantelixApp = LantelixApp.instance;
        // The query is passed on as given, with no check for null or empty, so how those cases
        // behave is decided by fetchPhrase.
        return AppDatabaseProvider.getPhraseDao().fetchPhrase(this.query);
    }
}
