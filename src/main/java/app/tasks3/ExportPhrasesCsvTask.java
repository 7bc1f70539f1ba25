/*
 * Writes the user's text phrases to a CSV document at a content URI and returns true on success,
 * or false when the stream can't be opened or writing fails. The body reads every phrase row in
 * one transaction, attaches each phrase's list items through the DAO, and then flattens the
 * phrases into three-column rows. A list phrase gives one row per list item, a plain phrase gives
 * one row, and action or image phrases give none. The rows then go to CsvWriter as UTF-8.
 */
package app.tasks3;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import com.teldavo.lantelix.ui.activities.SettingCategories;
import com.teldavo.lantelix.utils.LantelixApp;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import app.csv.CsvWriter;
import app.data.AppDatabaseProvider;
import app.persistence.PhraseDao;
import app.persistence.PhraseListItem;
import app.premium2.AppUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ExportPhrasesCsvTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingCategories $activity;
    /**
     * Target document; whether openOutputStream returns a stream for it decides whether anything
     * is read or written.
     */
    public final Uri $uri;

    public ExportPhrasesCsvTask(SettingCategories activity, Uri uri, Continuation completion) {
        super(2, completion);
        this.$activity = activity;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ExportPhrasesCsvTask(this.$activity, this.$uri, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ExportPhrasesCsvTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            e_2.L(obj);
            Context context = this.$activity;
            OutputStream output = context.getContentResolver().openOutputStream(this.$uri);
            // A content provider may return no stream, and the task then reports failure without
            // touching the database.
            if (output == null) {
                return Boolean.FALSE;
            }
            Intrinsics.checkNotNullExpressionValue(context.getApplicationContext(), "getApplicationContext(...)");
            boolean enabled = AppUtilsKt.enabled;
            CsvWriter csvWriter = new CsvWriter();
            LantelixApp app = LantelixApp.instance;
            PhraseDao phraseDao = AppDatabaseProvider.getPhraseDao();
            TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
            boolean exported = false;
            // The query has no arguments, so the statement is acquired with zero bind slots; it
            // goes back to the pool in the inner finally block.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id, shortcut, phrase, timestamp, usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image  AS isImage FROM phrases",
                    0);
            RoomDatabase database = phraseDao.database;
            // This throws when called on the main thread, so the task must be launched on a
            // background dispatcher.
            database.assertNotMainThread();
            // The phrase rows and the list-item fetch below are read inside one transaction, so
            // the two stay consistent with each other.
            database.beginTransaction();
            ArrayList<SimplePhraseModel> allSimplePhrases;
            try {
                Cursor cursor = DBUtil.query(database, query, true);
                try {
                    // List items of every phrase, keyed by phrase id
                    LongSparseArray listItems = new LongSparseArray();
                    // The first pass only collects ids, each mapped to an empty list, so
                    // fetchListItems can fill every list in one call; a repeated id keeps its
                    // first list.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        if (!listItems.containsKey(id)) {
                            listItems.put(id, new ArrayList<>());
                        }
                    }
                    // Rewinds to before the first row so the second pass sees every row again.
                    cursor.moveToPosition(-1);
                    phraseDao.fetchListItems(listItems);
                    allSimplePhrases = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // This lookup finds a list for every row, because the first pass added an
                        // entry for each id.
                        ArrayList items = (ArrayList) listItems.get(cursor.getLong(0));
                        SimplePhraseModel phraseModel = new SimplePhraseModel();
                        phraseModel.setId(cursor.getLong(0));
                        boolean shortcutNull = cursor.isNull(1);
                        String phrase = null;
                        // Null columns become null fields rather than empty strings, so a null
                        // shortcut or phrase reaches the CSV rows as null.
                        phraseModel.setShortcut(shortcutNull ? null : cursor.getString(1));
                        if (!cursor.isNull(2)) {
                            phrase = cursor.getString(2);
                        }
                        phraseModel.setPhrase(phrase);
                        phraseModel.setTimestamp(cursor.getLong(3));
                        phraseModel.setUsageCount(cursor.getInt(4));
                        int i = 1 & 5;
                        phraseModel.setList(cursor.getInt(5) != 0);
                        phraseModel.setAction(cursor.getInt(6) != 0);
                        phraseModel.setImage(cursor.getInt(7) != 0);
                        // This setList overload stores the item list and is separate from the
                        // boolean list flag set above.
                        phraseModel.setList(items);
                        allSimplePhrases.add(phraseModel);
                    }
                    // Marked successful only after every row is read; an exception skips this, and
                    // endTransaction then ends the transaction without marking it successful.
                    database.setTransactionSuccessful();
                } finally {
                    cursor.close();
                    query.release();
                }
            } finally {
                database.endTransaction();
            }
            ArrayList<String[]> arrayList = new ArrayList<>();
            for (SimplePhraseModel phraseModel : allSimplePhrases) {
                // Action and image phrases are left out of the export entirely.
                if (!phraseModel.isAction() && !phraseModel.isImage()) {
                    // Example: a list phrase with shortcut "addr" and two items gives two rows,
                    // ("addr", first item, "") and ("addr", second item, ""); a list phrase with
                    // no items gives no rows.
                    if (phraseModel.isList()) {
                        Iterator<PhraseListItem> it2 = phraseModel.getList().iterator();
                        while (it2.hasNext()) {
                            String[] row = new String[3];
                            PhraseListItem item = it2.next();
                            row[0] = phraseModel.getShortcut();
                            row[1] = item.phrase;
                            row[2] = "";
                            arrayList.add(row);
                        }
                        // The continue keeps a list phrase from also getting the single-row add
                        // below.
                        continue;
                    }
                    // The third column is always an empty string, for list and plain phrases
                    // alike.
                    arrayList.add(new String[]{phraseModel.getShortcut(), phraseModel.getPhrase(), ""});
                }
            }
            try {
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                // Every collected row goes to writeAll in one call through a UTF-8 writer on the
                // opened stream.
                csvWriter.writeAll(new OutputStreamWriter(output, charset), arrayList);
                exported = true;
            } catch (IOException iOException) {
                iOException.printStackTrace();
            }
            return exported;
        } catch (Throwable thrown) {
            // Checked exceptions such as FileNotFoundException from openOutputStream are rethrown
            // unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, as Kotlin code does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
