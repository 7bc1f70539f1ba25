package app.actions;

import android.content.Context;

import app.core.AppDatabaseProvider;
import app.premium2.AppUtilsKt;

import com.teldavo.lantelix.utils.LantelixApp;

import java.util.List;

/**
 * Deletes phrase rows by id. They are moved to trash remotely first if a Google account is signed
 * in. Image files are left on disk.
 */
public final class DeleteItemsAction extends wa.h_2 implements db.p_2 {
    public final List phraseIds;

    public DeleteItemsAction(List phraseIds, ua.d_2 continuation) {
        super(2, continuation);
        this.phraseIds = phraseIds;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        DeleteItemsAction action = (DeleteItemsAction) m((nb.y_2) scope, (ua.d_2) continuation);
        ra.q_2 unit = ra.q_2.a;
        action.o(unit);
        return unit;
    }

    @Override
    public final ua.d_2 m(Object scope, ua.d_2 continuation) {
        return new DeleteItemsAction(phraseIds, continuation);
    }

    @Override
    public final Object o(Object result) {
        va.a_2 suspended = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp app = LantelixApp.INSTANCE;
        Context context = AppDatabaseProvider.getAppContext();
        boolean driveSyncEnabled = AppUtilsKt.driveSyncEnabled;
        boolean signedIn = com.bumptech.glide.d_2.T(context) != null;
        List phraseIds = this.phraseIds;
        // Remote trashing happens before the local delete and is skipped when signed out.
        if (signedIn) {
            AppUtilsKt.trashPhrases(AppDatabaseProvider.getAppContext(), phraseIds);
        }
        dc.c_2.a("Deleting items");
        AppDatabaseProvider.getPhraseDao().deletePhrasesByIds(phraseIds);
        return ra.q_2.a;
    }
}
