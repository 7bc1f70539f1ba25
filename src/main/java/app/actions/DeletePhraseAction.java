package app.actions;

import app.core.AppDatabaseProvider;
import app.persistence.ClipboardItem;

import com.teldavo.lantelix.utils.LantelixApp;

/**
 * Deletes the single phrase row with the clipboard item's id. No remote trashing and no image file
 * removal happen here.
 */
public final class DeletePhraseAction extends wa.h_2 implements db.p_2 {
    public final ClipboardItem clipboardItem;

    public DeletePhraseAction(ClipboardItem clipboardItem, ua.d_2 continuation) {
        super(2, continuation);
        this.clipboardItem = clipboardItem;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        DeletePhraseAction action = (DeletePhraseAction) m((nb.y_2) scope, (ua.d_2) continuation);
        ra.q_2 unit = ra.q_2.a;
        action.o(unit);
        return unit;
    }

    @Override
    public final ua.d_2 m(Object scope, ua.d_2 continuation) {
        return new DeletePhraseAction(clipboardItem, continuation);
    }

    @Override
    public final Object o(Object result) {
        va.a_2 suspended = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp app = LantelixApp.INSTANCE;
        AppDatabaseProvider.getPhraseDao().deletePhraseById(clipboardItem.id);
        return ra.q_2.a;
    }
}
