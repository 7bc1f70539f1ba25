/*
 * Removes the activity's selected ClipboardSource. When com.bumptech.glide.d_2.T returns non-null
 * for the application context, it first hands the id to AppUtilsKt.trashPhrases, then deletes the
 * row through the DAO from AppDatabaseProvider. j builds a new instance through m and runs o once
 * with Unit. o has no suspension points and returns Unit, or null when nothing is selected.
 */
package app.tasks3;

import android.content.Context;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardSource;
import app.premium2.AppUtilsKt;
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;
import org.apache.http.impl.client.eEgi.Bqzda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ActionsEditorLoadContinuation extends wa.h_2 implements db.p_2 {
    public final ActionsEditorActivity activity;

    public ActionsEditorLoadContinuation(ActionsEditorActivity actionsEditorActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = actionsEditorActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ActionsEditorLoadContinuation) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new ActionsEditorLoadContinuation(this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        ClipboardSource clipboardSource = this.activity.selectedAction;
        // With no selected action, nothing is trashed or deleted, and o returns null instead of
        // Unit.
        if (clipboardSource == null) {
            return null;
        }
        Context applicationContext = this.activity.getApplicationContext();
        g6.p_2.r(applicationContext, Bqzda.RfeYbhA);
        boolean isInitialized = AppUtilsKt.isInitialized;
        // Only a non-null result from d_2.T gates the trashPhrases call below. The database delete
        // at the end runs either way.
        boolean isSignedIn = com.bumptech.glide.d_2.T(applicationContext) != null;
        long id = clipboardSource.id;
        if (isSignedIn) {
            Context applicationContext2 = this.activity.getApplicationContext();
            g6.p_2.r(applicationContext2, Bqzda.RfeYbhA);
            // The id is boxed into a Long and passed through g6.p_2.M before it reaches
            // trashPhrases. The same unboxed id is reused for the delete below.
            AppUtilsKt.trashPhrases(applicationContext2, g6.p_2.M(new Long(id)));
        }
        LantelixApp app = LantelixApp.INSTANCE;
        // Runs whether or not trashPhrases ran, always with the id captured from the selected
        // action before any other work.
        AppDatabaseProvider.get().deleteClipboardItem(id);
        return Unit.INSTANCE;
    }
}
