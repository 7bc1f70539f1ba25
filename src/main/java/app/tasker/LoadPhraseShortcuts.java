/*
 * Reads all stored user variables and turns their names into a String array, one entry per
 * variable, in the order the DAO returns them. j forwards that array as its result. Before it is
 * collected, each name is passed to x0 together with "%", an empty string and false.
 */
package app.tasker;

import java.util.ArrayList;

import app.data.AppDatabaseProvider;
import app.persistence.TaskerUserVarEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoadPhraseShortcuts extends wa.h_2 implements db.p_2 {
    public LoadPhraseShortcuts(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LoadPhraseShortcuts) m(obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new LoadPhraseShortcuts(continuation);
    }

    @Override
    public final Object o(Object obj) {
        com.google.android.material.datepicker.e_2.L(obj);
        ArrayList userVars = AppDatabaseProvider.getDao().getTaskerUserVars();
        ArrayList arrayList = new ArrayList(lb.e_2.g0(userVars, 10));
        for (TaskerUserVarEntity taskerUserVarEntity : (ArrayList<TaskerUserVarEntity>) userVars) {
            arrayList.add(lb.i_2.x0(taskerUserVarEntity.name, "%", "", false));
        }
        // toArray with a zero-length array allocates a String[] of the right size, so an empty
        // variable table yields an empty array.
        return arrayList.toArray(new String[0]);
    }
}
