/*
 * Loads, as a coroutine body, the names of all Tasker user variables stored through phraseDao. It
 * returns them as an ArrayList of strings in the order getTaskerUserVars gives them.
 */
package app.tasks3;

import com.teldavo.lantelix.utils.LantelixApp;

import java.util.ArrayList;

import app.persistence.TaskerUserVarEntity;
import app.services.AppServices;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShortcutIdListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public ShortcutIdListLoader(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Builds a new instance from the continuation, ignores the scope argument and runs the
        // body at once with Unit.
        return new ShortcutIdListLoader(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Holds no state besides the continuation, so create only binds a new one.
        return new ShortcutIdListLoader(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        ArrayList userVars = AppServices.phraseDao().getTaskerUserVars();
        // Presized to the variable count; an empty table yields an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(userVars, 10));
        for (TaskerUserVarEntity taskerUserVarEntity : (ArrayList<TaskerUserVarEntity>) userVars) {
            // Only each variable's name is kept, and duplicates stay as separate entries.
            arrayList.add(taskerUserVarEntity.name);
        }
        return arrayList;
    }
}
