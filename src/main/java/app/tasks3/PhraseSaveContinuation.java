package app.tasks3;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardSource;
import com.teldavo.lantelix.ui.activities.PhraseEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

/**
 * Saves the phrase being edited, but skips the write when the stored row matches the phrase built
 * from the editor.
 */
public final class PhraseSaveContinuation extends wa.h_2 implements db.p_2 {
    public final PhraseEditorActivity activity;

    public PhraseSaveContinuation(PhraseEditorActivity phraseEditorActivity, ua.d_2 continuation) {
        super(2, continuation);
        this.activity = phraseEditorActivity;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((PhraseSaveContinuation) m((nb.y_2) p1, (ua.d_2) p2)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation2) {
        return new PhraseSaveContinuation(this.activity, continuation2);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutine_SUSPENDED = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        // Built once, so the same object is both compared against the stored row and written.
        ClipboardSource builtPhrase = PhraseEditorActivity.buildPhrase(activity, true);
        ClipboardSource triggerPhrase = activity.triggerPhrase;
        ra.q_2 unit = ra.q_2.a;
        if (triggerPhrase != null) {
            dc.c_2.c("PhraseEditorActivity").a("Saving phrase: trigger keyboard action => " + triggerPhrase.triggerKeyboardAction);
            LantelixApp app = LantelixApp.INSTANCE;
            ClipboardSource storedPhrase = AppDatabaseProvider.get().getPhraseById(triggerPhrase.id);
            // The stored phrase matches the built one, so the write is skipped.
            if (g6.p_2.h(storedPhrase, builtPhrase)) {
                return unit;
            }
        }
        // Only an existing trigger phrase is updated. Without one, nothing is stored here.
        if (activity.triggerPhrase != null) {
            LantelixApp app = LantelixApp.INSTANCE;
            AppDatabaseProvider.get().updatePhrase(builtPhrase);
        }
        return unit;
    }
}
