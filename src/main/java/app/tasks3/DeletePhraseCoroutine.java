/*
 * Coroutine body that deletes the phrase loaded in the phrase editor. m builds a fresh instance
 * for the same activity with the given continuation, and j runs that copy's o with Unit. o reads
 * the activity's phrase when it runs. If the check on the application context returns non-null, it
 * first sends the phrase id to AppUtilsKt.trashPhrases. It then deletes the row by id through the
 * DAO.
 */
package app.tasks3;

import android.content.Context;

import com.teldavo.lantelix.ui.activities.PhraseEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardSource;
import app.premium2.AppUtilsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DeletePhraseCoroutine extends wa.h_2 implements db.p_2 {
    public final PhraseEditorActivity activity;

    public DeletePhraseCoroutine(PhraseEditorActivity phraseEditorActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = phraseEditorActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Builds a copy bound to the given continuation and runs its body at once.
        return ((DeletePhraseCoroutine) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new DeletePhraseCoroutine(this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        PhraseEditorActivity phraseEditorActivity = this.activity;
        ClipboardSource clipboardSource = phraseEditorActivity.phrase;
        // With no phrase loaded, nothing is deleted and the body returns null instead of Unit.INSTANCE.
        if (clipboardSource != null) {
            Context applicationContext = phraseEditorActivity.getApplicationContext();
            g6.p_2.r(applicationContext, "getApplicationContext(...)");
            boolean initialized = AppUtilsKt.isInitialized;
            // The id is read once and used by both the trash call and the database delete.
            long phraseId = clipboardSource.id;
            // Only the trash step depends on this check; the DAO delete below runs either way.
            if (com.bumptech.glide.d_2.T(applicationContext) != null) {
                Context applicationContext2 = phraseEditorActivity.getApplicationContext();
                g6.p_2.r(applicationContext2, "getApplicationContext(...)");
                AppUtilsKt.trashPhrases(applicationContext2, g6.p_2.M(new Long(phraseId)));
            }
            LantelixApp app = LantelixApp.instance;
            // Runs after the trash step, with the same id.
            AppDatabaseProvider.getDao().deleteClipboardItem(phraseId);
            return Unit.INSTANCE;
        }
        return null;
    }
}
