package app.actions;

import app.core.AppDatabaseProvider;
import app.persistence.TaskerUserVarEntity;

import com.teldavo.lantelix.utils.LantelixApp;

import java.util.ArrayList;

/**
 * Loads all Tasker user variables and returns just their names, in DAO order.
 */
public final class LoadPhraseTextsAction extends wa.h_2 implements db.p_2 {
    public LoadPhraseTextsAction(ua.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        nb.y_2 coroutineScope = (nb.y_2) scope;
        ua.d_2 nextContinuation = (ua.d_2) continuation;
        // Unlike the other actions, j() returns o()'s result, which is the list of names, not
        // unit.
        return new LoadPhraseTextsAction(nextContinuation).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object scope, ua.d_2 continuation) {
        return new LoadPhraseTextsAction(continuation);
    }

    @Override
    public final Object o(Object result) {
        va.a_2 suspended = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp app = LantelixApp.INSTANCE;
        ArrayList taskerUserVariables = AppDatabaseProvider.getPhraseDao().getTaskerUserVariables();
        // The list is presized to the variable count so it never has to grow.
        ArrayList names = new ArrayList<>(lb.e_2.g0(taskerUserVariables, 10));
        for (TaskerUserVarEntity variable : (ArrayList<TaskerUserVarEntity>) taskerUserVariables) {
            names.add(variable.name);
        }
        return names;
    }
}
