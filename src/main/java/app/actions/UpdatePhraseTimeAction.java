package app.actions;

import app.core.AppDatabaseProvider;
import app.persistence.ClipboardItem;
import app.persistence.PhraseDao;

import com.teldavo.lantelix.utils.LantelixApp;

/**
 * Stamps the clipboard item with the current time and writes it through the DAO's update adapter.
 */
public final class UpdatePhraseTimeAction extends wa.h_2 implements db.p_2 {
    public final ClipboardItem clipboardItem;

    public UpdatePhraseTimeAction(ClipboardItem clipboardItem, ua.d_2 continuation) {
        super(2, continuation);
        this.clipboardItem = clipboardItem;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        UpdatePhraseTimeAction action = (UpdatePhraseTimeAction) m((nb.y_2) scope, (ua.d_2) continuation);
        ra.q_2 unit = ra.q_2.a;
        action.o(unit);
        return unit;
    }

    @Override
    public final ua.d_2 m(Object scope, ua.d_2 continuation) {
        return new UpdatePhraseTimeAction(clipboardItem, continuation);
    }

    @Override
    public final Object o(Object result) {
        va.a_2 suspended = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(result);
        long currentTimeMillis = System.currentTimeMillis();
        ClipboardItem clipboardItem = this.clipboardItem;
        // The timestamp is changed on the shared object before the write, so callers see it even
        // if the update fails.
        clipboardItem.timestamp = currentTimeMillis;
        LantelixApp app = LantelixApp.INSTANCE;
        PhraseDao phraseDao = AppDatabaseProvider.getPhraseDao();
        y1.b0_2 database = phraseDao.database;
        database.b();
        database.c();
        // The finally block makes database.k() run whether or not the update throws.
        try {
            phraseDao.updateAdapter.n(clipboardItem);
            database.p();
        } finally {
            database.k();
        }
        return ra.q_2.a;
    }
}
