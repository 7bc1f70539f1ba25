/*
 * Exports every stored phrase, together with the image files, to a zip written to a content Uri.
 * It reads all rows of the phrases table into PhraseEntity objects and converts each one to a
 * ProtoPhrase. Each ProtoPhrase is encoded into its own file in a fresh cache subdirectory. Those
 * files are zipped together with every regular file in the images directory, under an images/
 * prefix. The temporary directory is then walked and deleted. The result is TRUE on success and
 * FALSE if the Uri yields no stream or the zipping step throws; all work happens within one call.
 */
package app.tasks3;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.SettingCategories;
import com.teldavo.lantelix.utils.LantelixApp;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import l8.JR.FyAhcSzajDY;

import app.premium2.AppUtilsKt;
import app.db.PhraseDaoImpl;
import app.db.PhraseEntity;
import phrase.proto.ProtoPhrase;
import app.data.AppDatabaseProvider;
import checks.NullChecks;
import collectionutil.CollectionHelpers;
import concurrent.QueryRunner;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import core.VoidResult;
import cursors.CursorColumns;
import filewalk.TreeWalk;
import filewalk.TreeWalkIterator;
import kotlin.io.FileWalkDirection;
import functional.TwoArgFunction;
import iteration.BaseIterator;
import logging.Logger;
import logging.Logger2;
import app.db.coroutines.Database;
import persistence.PooledQuery;
import querysupport.QueryFactory;
import suspending.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PhraseExporter extends SuspendLambda2 implements TwoArgFunction {
    /**
     * This activity supplies the content resolver and the application context.
     */
    public final SettingCategories context;
    public final Uri uri;

    public PhraseExporter(SettingCategories settingCategories, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.context = settingCategories;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhraseExporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseExporter(this.context, this.uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        final SettingCategories settingCategories = this.context;
        try {
            OutputStream openOutputStream = settingCategories.getContentResolver().openOutputStream(this.uri);
            // openOutputStream may return null, and the export then reports FALSE without touching
            // the database.
            if (openOutputStream == null) {
                return Boolean.FALSE;
            }
            Context applicationContext = settingCategories.getApplicationContext();
            NullChecks.requireValue(applicationContext, "getApplicationContext(...)");
            boolean enabled = AppUtilsKt.enabled;
            LantelixApp app = LantelixApp.instance;
            PhraseDaoImpl phraseDao = AppDatabaseProvider.phraseDao();
            phraseDao.getClass();
            TreeMap queryPool = PooledQuery.queryPool;
            // The query comes from a pool and must be released; the finally below releases it and
            // closes the cursor.
            PooledQuery query = QueryFactory.acquire("SELECT * FROM phrases", 0);
            Database database = phraseDao.database;
            database.assertNotSuspending();
            Cursor cursor = QueryRunner.query(database, query, false);
            ArrayList phrases;
            try {
                // Column indexes are looked up once by name. A missing column makes indexOrThrow
                // throw before any row is read.
                int idIndex = CursorColumns.indexOrThrow(cursor, "id");
                int shortcutIndex = CursorColumns.indexOrThrow(cursor, "shortcut");
                int phraseIndex = CursorColumns.indexOrThrow(cursor, "phrase");
                int descriptionIndex = CursorColumns.indexOrThrow(cursor, "description");
                int timestampIndex = CursorColumns.indexOrThrow(cursor, "timestamp");
                int usageCountIndex = CursorColumns.indexOrThrow(cursor, "usage_count");
                int isListIndex = CursorColumns.indexOrThrow(cursor, "is_list");
                int isActionIndex = CursorColumns.indexOrThrow(cursor, "is_action");
                int isImageIndex = CursorColumns.indexOrThrow(cursor, "is_image");
                int expandsWithinWordIndex = CursorColumns.indexOrThrow(cursor, "expands_within_word");
                int extraFlagIndex = CursorColumns.indexOrThrow(cursor, FyAhcSzajDY.wyaQ);
                int dontAppendSpaceIndex = CursorColumns.indexOrThrow(cursor, "dont_append_space");
                int dontExpandByPuncIndex = CursorColumns.indexOrThrow(cursor, "dont_expand_by_punc");
                int disableBackspaceToUndoIndex = CursorColumns.indexOrThrow(cursor, "disable_backspace_to_undo");
                int triggerKeyboardActionIndex = CursorColumns.indexOrThrow(cursor, "trigger_keyboard_action");
                int gdfIdIndex = CursorColumns.indexOrThrow(cursor, "gdf_id");
                int gdfMd5Index = CursorColumns.indexOrThrow(cursor, "gdf_md5");
                int gdfModifiedTimeIndex = CursorColumns.indexOrThrow(cursor, "gdf_modified_time");
                // The list is presized to the cursor's row count.
                phrases = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    // Nullable text columns and usage_count are checked with isNull, so SQL NULL
                    // becomes null; the other columns are read directly.
                    String shortcut = cursor.isNull(shortcutIndex) ? null : cursor.getString(shortcutIndex);
                    String phrase = cursor.isNull(phraseIndex) ? null : cursor.getString(phraseIndex);
                    String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    long timestamp = cursor.getLong(timestampIndex);
                    Integer usageCount = cursor.isNull(usageCountIndex) ? null : Integer.valueOf(cursor.getInt(usageCountIndex));
                    // Flags are stored as integers and any non-zero value counts as true. For
                    // example, 1 and 2 both give true and 0 gives false.
                    boolean isList = cursor.getInt(isListIndex) != 0;
                    boolean isAction = cursor.getInt(isActionIndex) != 0;
                    boolean isImage = cursor.getInt(isImageIndex) != 0;
                    boolean expandsWithinWord = cursor.getInt(expandsWithinWordIndex) != 0;
                    boolean extraFlag = cursor.getInt(extraFlagIndex) != 0;
                    boolean dontAppendSpace = cursor.getInt(dontAppendSpaceIndex) != 0;
                    boolean dontExpandByPunc = cursor.getInt(dontExpandByPuncIndex) != 0;
                    boolean disableBackspaceToUndo = cursor.getInt(disableBackspaceToUndoIndex) != 0;
                    boolean triggerKeyboardAction = cursor.getInt(triggerKeyboardActionIndex) != 0;
                    String gdfId = cursor.isNull(gdfIdIndex) ? null : cursor.getString(gdfIdIndex);
                    String gdfMd5 = cursor.isNull(gdfMd5Index) ? null : cursor.getString(gdfMd5Index);
                    long gdfModifiedTime = cursor.getLong(gdfModifiedTimeIndex);
                    phrases.add(new PhraseEntity(id, shortcut, phrase, description, timestamp, usageCount, isList, isAction, isImage, expandsWithinWord, extraFlag, dontAppendSpace, dontExpandByPunc, disableBackspaceToUndo, triggerKeyboardAction, gdfId, gdfMd5, gdfModifiedTime));
                }
            } finally {
                // Closing and releasing in finally stops the cursor and the pooled query from
                // leaking if a row read throws.
                cursor.close();
                query.release();
            }
            // The ProtoPhrase list keeps the order in which rows were read.
            ArrayList proto = new ArrayList(CollectionHelpers.sizeOrDefault(phrases, 10));
            for (Object obj1 : phrases) {
                proto.add(AppUtilsKt.toProtoPhrase((PhraseEntity) obj1, false));
            }
            Logger forTag = Logger2.forTag("UTILS");
            ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(proto, 10));
            for (Object obj2 : proto) {
                arrayList.add(((ProtoPhrase) obj2).shortcut);
            }
            // The log lists shortcuts, not a count, for example "Exporting [brb, omw]
            // phrases....".
            forTag.log("Exporting " + arrayList + " phrases....");
            // A random UUID name gives each export its own directory, so separate exports never
            // share files.
            File file = new File(applicationContext.getCacheDir(), UUID.randomUUID().toString());
            if (!file.exists()) {
                file.mkdirs();
            }
            for (Object obj3 : proto) {
                // Each phrase is encoded separately and written under a random name, giving the
                // zip one entry per phrase.
                byte[] byteArray = ProtoPhrase.ADAPTER.encode((ProtoPhrase) obj3);
                String uuid = UUID.randomUUID().toString();
                NullChecks.requireValue(uuid, "toString(...)");
                e_2.O(new File(file, uuid), byteArray);
            }
            boolean exported;
            try {
                // From here on, any exception is caught and turns the result into false instead of
                // propagating.
                ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(openOutputStream));
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        // Each encoded phrase becomes a top-level entry named after its file. A
                        // null from listFiles skips them all.
                        zipOutputStream.putNextEntry(new ZipEntry(file2.getName()));
                        zipOutputStream.write(e_2.J(file2));
                    }
                }
                File imagesDir = AppUtilsKt.getImagesDir(applicationContext);
                // Only regular files directly inside the images directory are added, and
                // subdirectories are skipped. Example: a.png there becomes the entry images/a.png.
                if (imagesDir.exists()) {
                    File[] listFiles2 = imagesDir.listFiles();
                    if (listFiles2 != null) {
                        for (File file3 : listFiles2) {
                            if (file3.isFile()) {
                                String entryName = "images/" + file3.getName();
                                zipOutputStream.putNextEntry(new ZipEntry(entryName));
                                zipOutputStream.write(e_2.J(file3));
                            }
                        }
                    }
                }
                // Closing the zip stream finishes the archive before the temporary files are
                // deleted.
                zipOutputStream.close();
                FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
                BaseIterator it = new TreeWalkIterator(new TreeWalk(file));
                // removes the temporary export directory; a failed delete does not fail the export
                boolean allDeleted = true;
                while (it.hasNext()) {
                    File file4 = (File) it.next();
                    // An entry counts as handled if delete succeeded or the entry is already gone;
                    // the && keeps the flag false once any entry stays.
                    allDeleted = (file4.delete() || !file4.exists()) && allDeleted;
                }
                openOutputStream.flush();
                openOutputStream.close();
                exported = true;
            } catch (Exception e) {
                // An exception while zipping or cleaning up is logged, and false is returned.
                Logger2.error(e, "There was an error exporting phrases");
                exported = false;
            }
            return exported;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
