/*
 * Saves the phrase produced by PhraseEditorActivity.buildPhrase(activity, true) through
 * updatePhrase, but only when the activity has a triggerPhrase. Before saving, it logs the trigger
 * keyboard action and loads the stored row with triggerPhrase.id. If g6.p_2.h returns true for
 * that stored row and the built phrase, o returns without writing. o has no suspension points and
 * returns Unit on every path.
 */
package app.tasks3;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardSource;
import com.teldavo.lantelix.ui.activities.PhraseEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PhraseSaveContinuation extends wa.h_2 implements db.p_2 {
    public final PhraseEditorActivity activity;

    public PhraseSaveContinuation(PhraseEditorActivity phraseEditorActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = phraseEditorActivity;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((PhraseSaveContinuation) m((CoroutineScope) p1, (Continuation) p2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation2) {
        return new PhraseSaveContinuation(this.activity, continuation2);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        // Built before the null check, so buildPhrase runs even when nothing ends up being saved.
        ClipboardSource builtPhrase = PhraseEditorActivity.buildPhrase(activity, true);
        ClipboardSource triggerPhrase = activity.triggerPhrase;
        Unit unit = Unit.INSTANCE;
        if (triggerPhrase != null) {
            dc.c_2.c("PhraseEditorActivity").a("Saving phrase: trigger keyboard action => " + triggerPhrase.triggerKeyboardAction);
            LantelixApp app = LantelixApp.INSTANCE;
            ClipboardSource storedPhrase = AppDatabaseProvider.get().getPhraseById(triggerPhrase.id);
            // The stored row is the one loaded by triggerPhrase.id. A true result here skips
            // updatePhrase below.
            if (g6.p_2.h(storedPhrase, builtPhrase)) {
                return unit;
            }
        }
        // triggerPhrase is read from the activity again here, rather than reusing the earlier
        // local.
        if (activity.triggerPhrase != null) {
            LantelixApp app = LantelixApp.INSTANCE;
            AppDatabaseProvider.get().updatePhrase(builtPhrase);
        }
        return unit;
    }
}
