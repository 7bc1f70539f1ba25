/*
 * Deletes the ActionsFragment's chosen items. ActionsDeleteTask runs this job with async on the io
 * scope and awaits it before clearing the excluded ids. It resolves the application context
 * through the fragment and passes the items to AppUtilsKt.trashPhrases when a check on that
 * context yields non-null. It then calls removeItems on the repository, all without suspending.
 */
package app.actions;

import android.content.Context;

import com.teldavo.lantelix.ui.fragments.ActionsFragment;
import com.teldavo.lantelix.utils.LantelixApp;

import java.util.List;

import checks.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.services.AppServices;
import suspending.SuspendTask;
import app.premium2.AppUtilsKt;

public final class DeleteSelectedItemsTask extends SuspendTask implements Function2 {
    public final ActionsFragment fragment;
    public final List items;

    public DeleteSelectedItemsTask(ActionsFragment actionsFragment, List items, Continuation continuation) {
        super(2, continuation);
        this.fragment = actionsFragment;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((DeleteSelectedItemsTask) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteSelectedItemsTask(fragment, items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons bl = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        ActionsFragment prefs = fragment;
        Context applicationContext = AppUtilsKt.requireAppContext(prefs);
        // Throws if requireAppContext gave null, so neither the check nor trashPhrases sees a null
        // context.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getAppContext(...)");
        if (com.bumptech.glide.d_2.T(applicationContext) != null) {
            // The context is looked up and checked a second time for the trash call rather than
            // reused.
            Context q = AppUtilsKt.requireAppContext(prefs);
            Intrinsics.checkNotNullExpressionValue(q, "getAppContext(...)");
            AppUtilsKt.trashPhrases(q, items);
        }
        LantelixApp world = LantelixApp.instance;
        // Runs whether or not the trash step ran; unlike DeleteItemsTask, this path uses
        // removeItems instead of deleteByIds.
        AppServices.getRepository().removeItems(items);
        return Unit.INSTANCE;
    }
}
