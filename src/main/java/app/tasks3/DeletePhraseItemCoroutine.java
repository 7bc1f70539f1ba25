package app.tasks3;

import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardSource;

/**
 * Coroutine body that writes the held phrase through the DAO.
 */
public final class DeletePhraseItemCoroutine extends wa.h_2 implements db.p_2 {
    public final ClipboardSource phrase;

    public DeletePhraseItemCoroutine(ClipboardSource clipboardSource, ua.d_2 continuation) {
        super(2, continuation);
        this.phrase = clipboardSource;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((DeletePhraseItemCoroutine) m((nb.y_2) obj, (ua.d_2) obj2)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new DeletePhraseItemCoroutine(this.phrase, continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        // The phrase is passed to insertPhrase; nothing is deleted here.
        AppDatabaseProvider.getDao().insertPhrase(this.phrase);
        return ra.q_2.a;
    }
}
