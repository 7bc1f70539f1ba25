/*
 * Deletes a list of items for ActionsFragment in two steps, then shows the list in full again. The
 * first run starts DeleteSelectedItemsTask with async on the fragment's ioCoroutineScope and
 * awaits it. Once that finishes, either at once or on resumption, the fragment's dataViewModel
 * gets an empty excluded-id list. The label field carries the resume point between the two runs of
 * invokeSuspend, and invoke always works on a fresh copy made by create.
 */
package app.actions;

import app.actions.strings.StringConstants;

import com.teldavo.lantelix.ui.fragments.ActionsFragment;

import java.util.List;

import builders.BuildersKt;
import checks.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import suspending.SuspendTask;
import app.listconfig.PhraseViewModel;

public final class ActionsDeleteTask extends SuspendTask implements Function2 {
    /**
     * Resume point: 0 before the first run, 1 once the io deletion has been awaited; any other
     * value makes invokeSuspend throw.
     */
    public int label;
    public final ActionsFragment fragment;
    public final List items;

    public ActionsDeleteTask(ActionsFragment actionsFragment, List items, Continuation continuation) {
        super(2, continuation);
        this.fragment = actionsFragment;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ActionsDeleteTask) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionsDeleteTask(fragment, items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        ActionsFragment prefs = fragment;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringConstants.INVALID_STATE_MESSAGE);
            }
            // Resumed once the deletion on the io scope has finished
            com.google.android.material.datepicker.e_2.L(obj);
        } else {
            com.google.android.material.datepicker.e_2.L(obj);
            CoroutineScope ioScope = prefs.ioCoroutineScope;
            if (ioScope == null) {
                Intrinsics.throwUninitializedProperty("ioCoroutineScope");
                throw null;
            }
            // label becomes 1 before await so that, if await suspends, the resumed call skips the
            // launch and only clears the excluded ids instead of deleting again.
            Deferred x = BuildersKt.async(ioScope, new DeleteSelectedItemsTask(prefs, items, null));
            label = 1;
            // When the deferred is already complete, await returns its value rather than the
            // suspended marker and the code falls straight through.
            if (x.await(this) == suspended) {
                return suspended;
            }
        }
        PhraseViewModel world = prefs.dataViewModel;
        if (world != null) {
            world.setExcludedIds(EmptyList.INSTANCE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedProperty("dataViewModel");
        throw null;
    }
}
