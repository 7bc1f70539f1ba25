package app.tasks3;

import app.provider.AppDatabaseProvider;
import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.utils.LantelixApp;

/**
 * Returns whatever fetchPhrase gives for the query, unchanged. Unlike the unit-returning tasks
 * here, j passes the result of o straight back.
 */
public final class FetchPhraseTask extends wa.h_2 implements db.p_2 {
    public final String query;

    public FetchPhraseTask(String query, ua.d_2 continuation) {
        super(2, continuation);
        this.query = query;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        nb.y_2 coroutineScope = (nb.y_2) obj;
        ua.d_2 continuation = (ua.d_2) obj2;
        FetchPhraseTask fetchPhraseTask = new FetchPhraseTask(query, continuation);
        return fetchPhraseTask.o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 completion) {
        return new FetchPhraseTask(query, completion);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        e_2.L(obj);
        LantelixApp lantelixApp = LantelixApp.instance;
        return AppDatabaseProvider.getPhraseDao().fetchPhrase(this.query);
    }
}
