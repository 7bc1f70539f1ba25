/*
 * Reads every repository row through findAll and returns their name fields as a new ArrayList, in
 * the order findAll gives. The constructor takes only the continuation, so no input flows in. The
 * body never suspends and returns the list directly as the coroutine's result.
 */
package app.actions;

import com.teldavo.lantelix.utils.LantelixApp;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.persistence.TaskerUserVarEntity;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import iterables.CollectionUtils;
import kotlinx.coroutines.CoroutineScope;
import app.services.AppServices;
import suspending.SuspendTask;

public final class PhraseTitlesLoader extends SuspendTask implements Function2 {
    public PhraseTitlesLoader(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((PhraseTitlesLoader) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // With no state to copy, create only makes a fresh instance per invocation.
        PhraseTitlesLoader continuationimpl = new PhraseTitlesLoader(continuation);
        return continuationimpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons bl = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        ArrayList label = AppServices.getRepository().findAll();
        Iterable<TaskerUserVarEntity> identifier = label;
        ArrayList shortcuts = new ArrayList(CollectionUtils.sizeOrDefault(identifier, 10));
        // Each element is cast to TaskerUserVarEntity as it is read; an empty result gives an
        // empty list.
        for (TaskerUserVarEntity shortcutEntity : identifier) {
            shortcuts.add(shortcutEntity.name);
        }
        return shortcuts;
    }
}
