/*
 * Loads the Tasker user variables from the phrase DAO and returns only their names as a list.
 * Unlike the other actions, j skips m and returns o's result directly. The caller therefore
 * receives the name list instead of Unit.
 */
package app.actions;

import app.data.AppDatabaseProvider;
import app.persistence.TaskerUserVarEntity;

import com.teldavo.lantelix.utils.LantelixApp;

import java.util.ArrayList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPhraseTextsAction extends wa.h_2 implements db.p_2 {
    public LoadPhraseTextsAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation nextContinuation = (Continuation) continuation;
        return new LoadPhraseTextsAction(nextContinuation).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object scope, Continuation continuation) {
        return new LoadPhraseTextsAction(continuation);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp app = LantelixApp.INSTANCE;
        // The output keeps the DAO's order and has one entry per variable, duplicates included; an
        // empty source gives an empty list.
        ArrayList taskerUserVariables = AppDatabaseProvider.getPhraseDao().getTaskerUserVariables();
        ArrayList names = new ArrayList<>(lb.e_2.g0(taskerUserVariables, 10));
        for (TaskerUserVarEntity variable : (ArrayList<TaskerUserVarEntity>) taskerUserVariables) {
            names.add(variable.name);
        }
        return names;
    }
}
