/*
 * Inserts a phrase built by ImageShortcutEditorActivity.createImagePhrase and returns the new row
 * id as a boxed Long. createImagePhrase gets false as its second argument and the enabled flag as
 * its third. j builds a copy through m and runs o once. o has no suspension points, so the insert
 * finishes before o returns.
 */
package app.tasks3;

import app.data.AppDatabaseProvider;
import app.persistence.PhraseDao;
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ImageShortcutLookupContinuation extends wa.h_2 implements db.p_2 {
    public final ImageShortcutEditorActivity activity;
    /**
     * Set once at construction. Each copy made by m carries the same value forward.
     */
    public final boolean enabled;

    public ImageShortcutLookupContinuation(ImageShortcutEditorActivity imageShortcutEditorActivity, boolean z, Continuation continuation) {
        super(2, continuation);
        this.activity = imageShortcutEditorActivity;
        this.enabled = z;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((ImageShortcutLookupContinuation) m((CoroutineScope) p1, (Continuation) p2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        // Forwarding the flag means the instance that j runs sees the value chosen by whoever
        // created the first instance.
        return new ImageShortcutLookupContinuation(this.activity, this.enabled, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.INSTANCE;
        PhraseDao phraseDao = AppDatabaseProvider.get();
        boolean enabled = this.enabled;
        long id = phraseDao.insertPhrase(ImageShortcutEditorActivity.createImagePhrase(this.activity, false, enabled));
        // o returns Object, so the id from insertPhrase is boxed into a Long before it is
        // returned.
        return new Long(id);
    }
}
