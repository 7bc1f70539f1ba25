package app.tasks3;

import android.content.Context;

import com.teldavo.lantelix.ui.activities.PhraseEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardSource;
import app.premium2.AppUtilsKt;

/**
 * Coroutine body that deletes the activity's current phrase.
 */
public final class DeletePhraseCoroutine extends wa.h_2 implements db.p_2 {
    public final PhraseEditorActivity activity;

    public DeletePhraseCoroutine(PhraseEditorActivity phraseEditorActivity, ua.d_2 continuation) {
        super(2, continuation);
        this.activity = phraseEditorActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((DeletePhraseCoroutine) m((nb.y_2) obj, (ua.d_2) obj2)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new DeletePhraseCoroutine(this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        PhraseEditorActivity phraseEditorActivity = this.activity;
        ClipboardSource clipboardSource = phraseEditorActivity.phrase;
        // With no phrase loaded, nothing is deleted and the body returns null instead of ra.q_2.a.
        if (clipboardSource != null) {
            Context applicationContext = phraseEditorActivity.getApplicationContext();
            g6.p_2.r(applicationContext, "getApplicationContext(...)");
            boolean initialized = AppUtilsKt.isInitialized;
            // The id is read once, so the trash call and the local delete both use the same id.
            long phraseId = clipboardSource.id;
            // Trashing runs only when this check on the application context gives a non-null
            // value. The local row below is deleted either way.
            if (com.bumptech.glide.d_2.T(applicationContext) != null) {
                Context applicationContext2 = phraseEditorActivity.getApplicationContext();
                g6.p_2.r(applicationContext2, "getApplicationContext(...)");
                AppUtilsKt.trashPhrases(applicationContext2, g6.p_2.M(new Long(phraseId)));
            }
            LantelixApp app = LantelixApp.instance;
            AppDatabaseProvider.getDao().deleteClipboardItem(phraseId);
            return ra.q_2.a;
        }
        return null;
    }
}
