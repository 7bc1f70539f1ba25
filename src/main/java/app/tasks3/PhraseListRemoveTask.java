package app.tasks3;

import android.content.Context;

import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

/**
 * Removes the activity's current phrase. Returns null when there is no phrase, and unit otherwise.
 */
public final class PhraseListRemoveTask extends wa.h_2 implements db.p_2 {
    public final PhraseListEditorActivity activity;

    public PhraseListRemoveTask(PhraseListEditorActivity phraseListEditorActivity, ua.d_2 continuation) {
        activity = phraseListEditorActivity;
        super(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PhraseListRemoveTask) m((nb.y_2) obj, (ua.d_2) obj2)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new PhraseListRemoveTask(activity, continuation);
    }

    @Override
    public final Object o(Object result) {
        va.a_2 suspended = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(result);
        PhraseListEditorActivity phraseEditorActivity = activity;
        v9.c_2 phrase = phraseEditorActivity.phrase;
        ra.q_2 unit;
        if (phrase != null) {
            Context context = phraseEditorActivity.getApplicationContext();
            g6.p_2.r(context, "getApplicationContext(...)");
            boolean initialized = fa.a0_2.a_3;
            // fa.a0_2.X runs only when T returns a value for this context, and it runs before the
            // e call below.
            boolean init = com.bumptech.glide.d_2.T(context) != null;
            long phraseId = phrase.a;
            if (init) {
                Context context2 = phraseEditorActivity.getApplicationContext();
                g6.p_2.r(context2, "getApplicationContext(...)");
                fa.a0_2.X(context2, g6.p_2.M(new Long(phraseId)));
            }
            LantelixApp lantelixApp = LantelixApp.instance;
            // Runs for every non-null phrase, whether or not X was called.
            e3.a_2.q().e(phraseId);
            unit = ra.q_2.a;
        } else {
            unit = null;
        }

        return unit;
    }
}
