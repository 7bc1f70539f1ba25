/*
 * Reads every stored user variable through the DAO's getTaskerUserVars and returns that list. j
 * builds a fresh instance through m and runs o on it. Unlike the delete and save tasks, j passes
 * o's result back instead of replacing it with Unit.
 */
package app.tasker;

import app.data.AppDatabaseProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoadAllUserVars extends wa.h_2 implements db.p_2 {
    public LoadAllUserVars(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadAllUserVars) m(obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new LoadAllUserVars(continuation);
    }

    @Override
    public final Object o(Object obj) {
        com.google.android.material.datepicker.e_2.L(obj);
        return AppDatabaseProvider.getDao().getTaskerUserVars();
    }
}
