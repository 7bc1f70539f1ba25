/*
 * Deletes a list of phrases together with their image files on disk. If a Google sign-in account
 * exists for the app context, the ids are first passed to trashPhrases. Then the stored file name
 * of each phrase is read from the phrases table, each named file is deleted from the images
 * directory, and finally the rows are removed. j builds a fresh instance via m and runs o with
 * Unit.
 */
package app.actions;

import android.content.Context;
import android.database.Cursor;

import app.data.AppDatabaseProvider;
import app.persistence.PhraseDao;
import app.premium2.AppUtilsKt;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.teldavo.lantelix.ui.fragments.ImagesFragment;
import com.teldavo.lantelix.utils.LantelixApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteImagesAction extends wa.h_2 implements db.p_2 {
    public final List phraseIds;
    public final ImagesFragment fragment;

    public DeleteImagesAction(ImagesFragment fragment, List phraseIds, Continuation continuation) {
        super(2, continuation);
        this.phraseIds = phraseIds;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        DeleteImagesAction action = (DeleteImagesAction) m((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object scope, Continuation continuation) {
        List phraseIds = this.phraseIds;
        return new DeleteImagesAction(fragment, phraseIds, continuation);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp app = LantelixApp.INSTANCE;
        Context context = AppDatabaseProvider.getAppContext();
        boolean driveSyncEnabled = AppUtilsKt.driveSyncEnabled;
        GoogleSignInAccount account = com.bumptech.glide.d_2.T(context);
        int index = 1;
        boolean signedIn = account != null;
        List phraseIds = this.phraseIds;
        if (signedIn) {
            AppUtilsKt.trashPhrases(AppDatabaseProvider.getAppContext(), phraseIds);
        }
        PhraseDao phraseDao = AppDatabaseProvider.getPhraseDao();
        // Look up the stored image file names of the phrases being deleted
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT phrase FROM phrases WHERE id IN (");
        // The returned count sizes the query's argument slots and must match the number of ids
        // bound below; for ids [4, 9] the loop binds 4 at position 1 and 9 at position 2.
        int count = j3.m_2.h(phraseIds, builder, ")");
        String sql = builder.toString();
        TreeMap queryPool = y1.g0_2.D;
        y1.g0_2 query = o6.e_2.j(sql, count + 0);
        for (Long id : (List<Long>) phraseIds) {
            // A null id goes through H instead of w, so every position up to the list size still
            // gets a value.
            if (id == null) {
                query.H(index);
            } else {
                query.w(index, id);
            }
            index++;
        }
        y1.b0_2 database = phraseDao.database;
        database.b();
        Cursor cursor = nb.a0_2.M(database, query, false);
        ArrayList<String> fileNames;
        // The finally block closes the cursor and calls j on the query even if reading a row
        // throws.
        try {
            int rowCount = cursor.getCount();
            fileNames = new ArrayList<>(rowCount);
            while (cursor.moveToNext()) {
                // Column 0 is the phrase column named in the SELECT; a SQL NULL is kept as a null
                // entry.
                fileNames.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.j();
        }
        // The names must be collected before deletePhrasesByIds runs, because the lookup reads
        // them from the very rows that call removes.
        for (String fileName : fileNames) {
            Context appContext = AppUtilsKt.requireAppContext(fragment);
            File imagesDir = AppUtilsKt.getImagesDir(appContext);
            new File(imagesDir, fileName).delete();
        }
        LantelixApp app1 = LantelixApp.INSTANCE;
        // File.delete reports failure only through its return value, which is not checked, so the
        // rows are removed even when a file stays.
        AppDatabaseProvider.getPhraseDao().deletePhrasesByIds(phraseIds);
        return Unit.INSTANCE;
    }
}
