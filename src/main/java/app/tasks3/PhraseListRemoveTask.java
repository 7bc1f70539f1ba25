/*
 * Acts on the phrase currently open in PhraseListEditorActivity and finishes in one pass, without
 * suspending. o reads activity.phrase and returns null when there is none. Otherwise it takes the
 * phrase id and calls fa.a0_2.X with the application context and that id if
 * com.bumptech.glide.d_2.T(context) is non-null. It then always calls e3.a_2.q().e with the id and
 * returns Unit.
 */
package app.tasks3;

import android.content.Context;

import app.persistence.ClipboardSource;

import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PhraseListRemoveTask extends wa.h_2 implements db.p_2 {
    public final PhraseListEditorActivity activity;

    public PhraseListRemoveTask(PhraseListEditorActivity phraseListEditorActivity, Continuation continuation) {
        super(2, continuation);
        activity = phraseListEditorActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PhraseListRemoveTask) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new PhraseListRemoveTask(activity, continuation);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        PhraseListEditorActivity phraseEditorActivity = activity;
        ClipboardSource phrase = phraseEditorActivity.phrase;
        Unit unit;
        if (phrase != null) {
            Context context = phraseEditorActivity.getApplicationContext();
            g6.p_2.r(context, "getApplicationContext(...)");
            boolean initialized = fa.a0_2.a_3;
            // The result of this check decides only whether fa.a0_2.X runs; the e call below runs
            // either way.
            boolean init = com.bumptech.glide.d_2.T(context) != null;
            long phraseId = phrase.id;
            if (init) {
                Context context2 = phraseEditorActivity.getApplicationContext();
                g6.p_2.r(context2, "getApplicationContext(...)");
                // The id is boxed and wrapped by g6.p_2.M before it reaches X, and a fresh
                // application context is fetched for this call.
                fa.a0_2.X(context2, g6.p_2.M(new Long(phraseId)));
            }
            LantelixApp lantelixApp = LantelixApp.instance;
            e3.a_2.q().e(phraseId);
            unit = Unit.INSTANCE;
        } else {
            // The caller gets null instead of Unit when no phrase was loaded, and no store call is
            // made.
            unit = null;
        }

        return unit;
    }
}
