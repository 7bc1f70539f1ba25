/*
 * Coroutine body that caps the clipboard history table at a size limit by deleting its oldest
 * rows. The limit is 15 for non-pro users; for pro users it is the clipboard history size
 * preference parsed as an int, with "100" as its default. The job counts the rows, and when the
 * count reaches the limit it loads every id newest first and deletes the last count minus limit of
 * them. The service's preferences must be initialized before the job runs.
 */
package app.accessibility;

import android.database.Cursor;

import app.db.coroutines.Database;
import app.db.coroutines.SqlQuery;
import app.persistence.PhraseDao;
import app.premium2.AppUtilsKt;
import app.prefs.AppPreferences;
import collections.CollectionUtils;
import collections.EmptyItems;
import com.teldavo.lantelix.R;
import com.teldavo.lantelix.core.LantelixAccessibilityService;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.Continuation;
import app.data.AppDatabaseProvider;
import db.BinaryFunction;
import helpers.KotlinExtensions;
import lambdas.SuspendLambda2;
import logging.Logger2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import queries.SqlQueryFactory;
import results.VoidResult;
import runtime.DbQueries;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class TrimClipboardHistoryJob extends SuspendLambda2 implements BinaryFunction {
    public final LantelixAccessibilityService service;

    public TrimClipboardHistoryJob(LantelixAccessibilityService serv, Continuation continuation) {
        super(2, continuation);
        this.service = serv;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimClipboardHistoryJob(this.service, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((TrimClipboardHistoryJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        final AppPreferences preferences = this.service.userPreferences;
        if (preferences == null) {
            KotlinExtensions.throwUninitialized("userPreferences");
            throw null;
        }
        int historySize;
        if (AppUtilsKt.isPro()) {
            // parseInt throws NumberFormatException if the stored preference is not a plain
            // decimal integer, and that exception ends the job.
            historySize = Integer.parseInt(preferences.getStringPref("100", R.string.tia_clipboard_history_size_pref_key));
        } else {
            historySize = 15;
        }
        LantelixApp app = LantelixApp.instance;
        final PhraseDao phraseDao = AppDatabaseProvider.getPhraseDao();
        TreeMap queryPool = SqlQuery.queryPool;
        // The ORDER BY clause has no effect on a count; the query yields a single row.
        final SqlQuery countQuery = SqlQueryFactory.acquire("SELECT count(id) FROM clipboard ORDER BY copied_at DESC", 0);
        final Database database = phraseDao.database;
        // Database reads are refused on the main thread, so this job needs a background
        // dispatcher.
        database.assertNotMainThread();
        final Cursor cursor = DbQueries.query(database, countQuery, false);
        int count;
        try {
            // If the cursor has no row, the count is taken as zero, which never reaches the limit.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            } else {
                count = 0;
            }
        } finally {
            // The cursor and the pooled query are released on every path, including a failed read.
            cursor.close();
            countQuery.release();
        }
        // Example: with a limit of 15 and 18 rows, excess is 3 and the three oldest ids are
        // deleted. At exactly 15 rows, excess is 0 and an empty list is passed to the delete.
        if (count >= historySize) {
            final PhraseDao phraseDao2 = AppDatabaseProvider.getPhraseDao();
            final SqlQuery idQuery = SqlQueryFactory.acquire("SELECT id FROM clipboard ORDER BY copied_at DESC", 0);
            final Database database2 = phraseDao2.database;
            database2.assertNotMainThread();
            final Cursor idCursor = DbQueries.query(database2, idQuery, false);
            ArrayList ids;
            try {
                ids = new ArrayList<>(idCursor.getCount());
                while (idCursor.moveToNext()) {
                    // A null id column becomes a null entry rather than being skipped, so
                    // positions keep matching the newest-first order.
                    ids.add(idCursor.isNull(0) ? null : Long.valueOf(idCursor.getLong(0)));
                }
            } finally {
                idCursor.close();
                idQuery.release();
            }
            final int excess = count - historySize;
            // Because count is at least historySize at this point, excess is never negative here;
            // the check keeps the slicing below from receiving a negative count.
            if (!(excess >= 0)) {
                final String message = androidx.datastore.preferences.protobuf.h_2.c("Requested element count ", excess,
                        " is less than zero.");
                throw new IllegalArgumentException(message.toString());
            }
            // Ids are newest first, so the last ones are the oldest entries
            List toDelete;
            if (excess == 0) {
                toDelete = EmptyItems.INSTANCE;
            } else {
                final int size = ids.size();
                // If the table lost rows between the two queries and excess is now at least the
                // number of loaded ids, every loaded id is deleted.
                if (excess >= size) {
                    toDelete = CollectionUtils.toList(ids);
                } else if (excess == 1) {
                    toDelete = KotlinExtensions.singletonList(CollectionUtils.last(ids));
                } else {
                    final ArrayList lastIds = new ArrayList<>(excess);
                    toDelete = lastIds;
                    // Copies the tail of the list. Example: with 20 ids and an excess of 3,
                    // indexes 17, 18 and 19 are copied, which are the three oldest rows.
                    for (int index = size - excess; index < size; index++) {
                        lastIds.add(ids.get(index));
                    }
                }
            }
            Logger2.forTag("AccessibilityService")
                    .debug(androidx.datastore.preferences.protobuf.h_2.c("Deleting excess ", excess, " items"));
            LantelixApp app2 = LantelixApp.instance;
            // The deletion runs through the DAO's batch method; no transaction is opened in this
            // job.
            AppDatabaseProvider.getPhraseDao().deleteClipboardItems(toDelete);
        }
        return VoidResult.INSTANCE;
    }
}
