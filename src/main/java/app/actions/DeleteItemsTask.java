/*
 * Removes the given items from the app repository in one pass with no suspension point. When a
 * check on the application context returns non-null, the items first go to
 * AppUtilsKt.trashPhrases; the debug log and deleteByIds run in every case.
 */
package app.actions;

import android.content.Context;

import com.teldavo.lantelix.utils.LantelixApp;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.Logger2;
import kotlinx.coroutines.CoroutineScope;
import app.services.AppServices;
import suspending.SuspendTask;
import app.premium2.AppUtilsKt;

public final class DeleteItemsTask extends SuspendTask implements Function2 {
    public final List items;

    public DeleteItemsTask(List items, Continuation continuation) {
        super(2, continuation);
        this.items = items;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((DeleteItemsTask) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own task over the same items list.
        return new DeleteItemsTask(items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp prefs = LantelixApp.instance;
        Context context = AppServices.getAppContext();
        boolean initialized = AppUtilsKt.isInitialized;
        // Only the trash step depends on this check; when it is skipped, the rows are still
        // deleted below.
        if (com.bumptech.glide.d_2.T(context) != null) {
            AppUtilsKt.trashPhrases(AppServices.getAppContext(), items);
        }
        Logger2.debug("Deleting items");
        // deleteByIds gets the list unchanged, so an empty list reaches the repository as is.
        AppServices.getRepository().deleteByIds(items);
        return Unit.INSTANCE;
    }
}
