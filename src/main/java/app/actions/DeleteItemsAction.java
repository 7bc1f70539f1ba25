/*
 * Deletes phrases by id without touching any files. When a Google sign-in account exists for the
 * app context, the ids are first handed to trashPhrases. Then a message is passed to dc.c_2.a and
 * the rows are removed through the phrase DAO. j builds a fresh instance via m and runs o with
 * Unit, discarding the scope.
 */
package app.actions;

import android.content.Context;

import app.data.AppDatabaseProvider;
import app.premium2.AppUtilsKt;

import com.teldavo.lantelix.utils.LantelixApp;

import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteItemsAction extends wa.h_2 implements db.p_2 {
    public final List phraseIds;

    public DeleteItemsAction(List phraseIds, Continuation continuation) {
        super(2, continuation);
        this.phraseIds = phraseIds;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        DeleteItemsAction action = (DeleteItemsAction) m((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object scope, Continuation continuation) {
        return new DeleteItemsAction(phraseIds, continuation);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp app = LantelixApp.INSTANCE;
        Context context = AppDatabaseProvider.getAppContext();
        boolean driveSyncEnabled = AppUtilsKt.driveSyncEnabled;
        boolean signedIn = com.bumptech.glide.d_2.T(context) != null;
        List phraseIds = this.phraseIds;
        // trashPhrases runs before the local delete, while the rows still exist; with no account
        // only the local rows are deleted.
        if (signedIn) {
            AppUtilsKt.trashPhrases(AppDatabaseProvider.getAppContext(), phraseIds);
        }
        dc.c_2.a("Deleting items");
        AppDatabaseProvider.getPhraseDao().deletePhrasesByIds(phraseIds);
        return Unit.INSTANCE;
    }
}
