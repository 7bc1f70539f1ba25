package app.persistence;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.material.internal.enLq.BlcmjmsJuPTlW;
import com.google.firebase.sessions.Eb.PXOUKUwvIGA;
import com.teldavo.lantelix.persistence.db.entities.PhraseMetadata;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The data access object of the app's database, hand-written in the form Room's annotation
 * processor generates it (a DAO's _Impl), because its callers use the generated parts directly:
 * the database (database, db, __db), the entity adapters and the shared statements, and several
 * callers inline a query body of their own. Its methods carry the names the decompiled callers
 * give them; several names stand for one query.
 *
 * Tables: phrases (ClipboardSource, read back as Phrase), phrase_list_items (PhraseListItem),
 * clipboard (ClipboardItem), tasker_user_variables (TaskerUserVarEntity), packages (Package).
 * New SQL takes its values as parameters; the SQL the code gives is used as given
 * (BlcmjmsJuPTlW.DFdxoTCmLxJ, PXOUKUwvIGA.BknsyYQbXpdADb, MiscStrings.updateGdfMd5Query,
 * app.text.StringConstants.phrasesCountQuery).
 */
public class PhraseDao {
    static final String PHRASE_COLUMNS = "`id`,`shortcut`,`phrase`,`description`,`timestamp`,`usage_count`,`is_list`,`is_action`,`is_image`,`expands_within_word`,`disable_smart_case`,`dont_append_space`,`dont_expand_by_punc`,`disable_backspace_to_undo`,`trigger_keyboard_action`,`gdf_id`,`gdf_md5`,`gdf_modified_time`";

    public final LantelixDatabase database;
    public final LantelixDatabase db;
    public final LantelixDatabase __db;

    /** Inserts a phrase (a zero id gets a new one). */
    public final EntityInserter<ClipboardSource> insertionAdapterOfPhrase;
    /** Updates a phrase by id. */
    public final EntityUpdater<ClipboardSource> updateAdapterOfPhrase;
    /** Inserts a phrase list item (a zero id gets a new one). */
    public final EntityInserter<PhraseListItem> phraseListItemInsertionAdapter;
    public final EntityInserter<PhraseListItem> __insertionAdapterOfPhraseListItem;
    /** Updates a phrase list item by id. */
    public final EntityUpdater<PhraseListItem> updateAdapterOfPhraseListItem;
    /** Inserts a clipboard entry. */
    public final EntityInserter<ClipboardItem> clipboardInsertAdapter;
    /** Updates a clipboard entry by id. */
    public final EntityUpdater<ClipboardItem> updateAdapter;
    /** Deletes a clipboard entry by id. */
    public final EntityUpdater<ClipboardItem> clipboardDeleteAdapter;
    /** Inserts Tasker user variables. */
    public final EntityInserter<TaskerUserVarEntity> taskerUserVarInsertAdapter;
    /** Deletes a Tasker user variable by name. */
    public final EntityUpdater<TaskerUserVarEntity> taskerUserVarDeleteAdapter;
    /** Inserts an excluded app (a row of packages); an app already there is left as it is. */
    public final EntityInserter<Package> taskerVariableInsertAdapter;
    /** DELETE FROM packages WHERE package_name = ? */
    public final l.d_2 deleteStatement;
    /** UPDATE phrases SET phrase = ? WHERE id = ? */
    public final l.d_2 updatePhraseTextStatement;
    /** UPDATE phrases SET description = ? WHERE id = ? */
    public final l.d_2 updatePhraseLabelStatement;

    public PhraseDao(LantelixDatabase database) {
        this.database = database;
        this.db = database;
        this.__db = database;
        this.insertionAdapterOfPhrase = new EntityInserter<ClipboardSource>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `phrases` (" + PHRASE_COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ClipboardSource entity) {
                bindPhrase(statement, entity);
            }
        };
        this.updateAdapterOfPhrase = new EntityUpdater<ClipboardSource>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `phrases` SET `id` = ?,`shortcut` = ?,`phrase` = ?,`description` = ?,`timestamp` = ?,`usage_count` = ?,`is_list` = ?,`is_action` = ?,`is_image` = ?,`expands_within_word` = ?,`disable_smart_case` = ?,`dont_append_space` = ?,`dont_expand_by_punc` = ?,`disable_backspace_to_undo` = ?,`trigger_keyboard_action` = ?,`gdf_id` = ?,`gdf_md5` = ?,`gdf_modified_time` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ClipboardSource entity) {
                bindPhrase(statement, entity);
                statement.bindLong(19, entity.id);
            }
        };
        this.phraseListItemInsertionAdapter = new EntityInserter<PhraseListItem>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `phrase_list_items` (`id`,`shortcut_id`,`sort_position`,`item_content`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PhraseListItem entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.phraseId);
                statement.bindLong(3, entity.position);
                bindText(statement, 4, entity.phrase);
            }
        };
        this.__insertionAdapterOfPhraseListItem = phraseListItemInsertionAdapter;
        this.updateAdapterOfPhraseListItem = new EntityUpdater<PhraseListItem>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `phrase_list_items` SET `id` = ?,`shortcut_id` = ?,`sort_position` = ?,`item_content` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PhraseListItem entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.phraseId);
                statement.bindLong(3, entity.position);
                bindText(statement, 4, entity.phrase);
                statement.bindLong(5, entity.id);
            }
        };
        this.clipboardInsertAdapter = new EntityInserter<ClipboardItem>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `clipboard` (`id`,`clipboard_content`,`copied_at`,`origin`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ClipboardItem entity) {
                statement.bindLong(1, entity.id);
                bindText(statement, 2, entity.text);
                statement.bindLong(3, entity.timestamp);
                bindText(statement, 4, entity.origin);
            }
        };
        this.updateAdapter = new EntityUpdater<ClipboardItem>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `clipboard` SET `id` = ?,`clipboard_content` = ?,`copied_at` = ?,`origin` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ClipboardItem entity) {
                statement.bindLong(1, entity.id);
                bindText(statement, 2, entity.text);
                statement.bindLong(3, entity.timestamp);
                bindText(statement, 4, entity.origin);
                statement.bindLong(5, entity.id);
            }
        };
        this.clipboardDeleteAdapter = new EntityUpdater<ClipboardItem>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `clipboard` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ClipboardItem entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.taskerUserVarInsertAdapter = new EntityInserter<TaskerUserVarEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `tasker_user_variables` (`variable_name`,`value`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TaskerUserVarEntity entity) {
                bindText(statement, 1, entity.name);
                bindText(statement, 2, entity.value);
            }
        };
        this.taskerUserVarDeleteAdapter = new EntityUpdater<TaskerUserVarEntity>(database) {
            @Override
            protected String createQuery() {
                return PXOUKUwvIGA.BknsyYQbXpdADb;
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TaskerUserVarEntity entity) {
                bindText(statement, 1, entity.name);
            }
        };
        this.taskerVariableInsertAdapter = new EntityInserter<Package>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `packages` (`package_name`) VALUES (?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Package entity) {
                bindText(statement, 1, entity.packageName);
            }
        };
        this.deleteStatement = new l.d_2(database) {
            @Override
            public String d() {
                return "DELETE FROM packages WHERE package_name = ?";
            }
        };
        this.updatePhraseTextStatement = new l.d_2(database) {
            @Override
            public String d() {
                return "UPDATE phrases SET phrase = ? WHERE id = ?";
            }
        };
        this.updatePhraseLabelStatement = new l.d_2(database) {
            @Override
            public String d() {
                return "UPDATE phrases SET description = ? WHERE id = ?";
            }
        };
    }

    // ---------------------------------------------------------------- binding and reading rows

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    static void bindPhrase(SupportSQLiteStatement statement, ClipboardSource entity) {
        statement.bindLong(1, entity.id);
        bindText(statement, 2, entity.shortcut);
        bindText(statement, 3, entity.phrase);
        bindText(statement, 4, entity.description);
        statement.bindLong(5, entity.timestamp);
        if (entity.usageCount == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.usageCount);
        }
        statement.bindLong(7, entity.isList ? 1 : 0);
        statement.bindLong(8, entity.isAction ? 1 : 0);
        statement.bindLong(9, entity.isImage ? 1 : 0);
        statement.bindLong(10, entity.expandsWithinWords ? 1 : 0);
        statement.bindLong(11, entity.disableSmartCase ? 1 : 0);
        statement.bindLong(12, entity.dontAppendSpace ? 1 : 0);
        statement.bindLong(13, entity.dontExpandByPunc ? 1 : 0);
        statement.bindLong(14, entity.disableBackspaceToUndo ? 1 : 0);
        statement.bindLong(15, entity.triggerKeyboardAction ? 1 : 0);
        bindText(statement, 16, entity.gdfId);
        bindText(statement, 17, entity.gdfMd5);
        statement.bindLong(18, entity.gdfModifiedTime);
    }

    /** Binds each id (a Long, or a list item / clipboard entry / phrase by its id) from index start. */
    static void bindIds(RoomSQLiteQuery query, int start, List ids) {
        int index = start;
        for (Object item : ids) {
            Long id = idOf(item);
            if (id == null) {
                query.bindNull(index);
            } else {
                query.bindLong(index, id);
            }
            index++;
        }
    }

    private static Long idOf(Object item) {
        if (item instanceof Number) {
            return ((Number) item).longValue();
        }
        if (item instanceof PhraseListItem) {
            return ((PhraseListItem) item).id;
        }
        if (item instanceof ClipboardItem) {
            return ((ClipboardItem) item).id;
        }
        if (item instanceof ClipboardSource) {
            return ((ClipboardSource) item).id;
        }
        if (item instanceof String) {
            return Long.valueOf((String) item);
        }
        return null;
    }

    public static ArrayList<Phrase> readPhrases(Cursor cursor) {
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int shortcutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortcut");
        int phraseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phrase");
        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        int usageCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usage_count");
        int isListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_list");
        int isActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_action");
        int isImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_image");
        int expandsWithinWordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expands_within_word");
        int disableSmartCaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disable_smart_case");
        int dontAppendSpaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dont_append_space");
        int dontExpandByPuncIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dont_expand_by_punc");
        int disableBackspaceToUndoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disable_backspace_to_undo");
        int triggerKeyboardActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trigger_keyboard_action");
        int gdfIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gdf_id");
        int gdfMd5Index = CursorUtil.getColumnIndexOrThrow(cursor, "gdf_md5");
        int gdfModifiedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gdf_modified_time");
        ArrayList<Phrase> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            result.add(new Phrase(
                    cursor.getLong(idIndex),
                    cursor.isNull(shortcutIndex) ? null : cursor.getString(shortcutIndex),
                    cursor.isNull(phraseIndex) ? null : cursor.getString(phraseIndex),
                    cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex),
                    cursor.getLong(timestampIndex),
                    cursor.isNull(usageCountIndex) ? null : cursor.getInt(usageCountIndex),
                    cursor.getInt(isListIndex) != 0,
                    cursor.getInt(isActionIndex) != 0,
                    cursor.getInt(isImageIndex) != 0,
                    cursor.getInt(expandsWithinWordIndex) != 0,
                    cursor.getInt(disableSmartCaseIndex) != 0,
                    cursor.getInt(dontAppendSpaceIndex) != 0,
                    cursor.getInt(dontExpandByPuncIndex) != 0,
                    cursor.getInt(disableBackspaceToUndoIndex) != 0,
                    cursor.getInt(triggerKeyboardActionIndex) != 0,
                    cursor.isNull(gdfIdIndex) ? null : cursor.getString(gdfIdIndex),
                    cursor.isNull(gdfMd5Index) ? null : cursor.getString(gdfMd5Index),
                    cursor.getLong(gdfModifiedTimeIndex)));
        }
        return result;
    }

    public static ArrayList<PhraseListItem> readListItems(Cursor cursor) {
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int shortcutIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortcut_id");
        int sortPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_position");
        int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_content");
        ArrayList<PhraseListItem> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            result.add(new PhraseListItem(cursor.getLong(idIndex), cursor.getLong(shortcutIdIndex),
                    cursor.getInt(sortPositionIndex), cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex)));
        }
        return result;
    }

    public static ArrayList<ClipboardItem> readClipboardItems(Cursor cursor) {
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clipboard_content");
        int copiedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "copied_at");
        int originIndex = CursorUtil.getColumnIndexOrThrow(cursor, "origin");
        ArrayList<ClipboardItem> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            result.add(new ClipboardItem(cursor.getLong(idIndex), cursor.getLong(copiedAtIndex),
                    cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex),
                    cursor.isNull(originIndex) ? null : cursor.getString(originIndex)));
        }
        return result;
    }

    public static ArrayList<TaskerUserVarEntity> readTaskerUserVars(Cursor cursor) {
        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variable_name");
        int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        ArrayList<TaskerUserVarEntity> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            result.add(new TaskerUserVarEntity(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                    cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex)));
        }
        return result;
    }

    static ArrayList<String> readStrings(Cursor cursor) {
        ArrayList<String> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            result.add(cursor.isNull(0) ? null : cursor.getString(0));
        }
        return result;
    }

    private interface RowReader<T> {
        T read(Cursor cursor);
    }

    /** Runs a query with the given arguments (each a Long, Integer, String or null). */
    private <T> T query(String sql, RowReader<T> reader, Object... args) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                query.bindNull(i + 1);
            } else if (arg instanceof Number) {
                query.bindLong(i + 1, ((Number) arg).longValue());
            } else {
                query.bindString(i + 1, arg.toString());
            }
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return reader.read(cursor);
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Runs a query whose arguments are the given ids, put in place of "(?)" in sql. */
    private <T> T queryIn(String sqlBefore, String sqlAfter, List ids, RowReader<T> reader) {
        StringBuilder sb = StringUtil.newStringBuilder();
        sb.append(sqlBefore);
        int count = ids.size();
        StringUtil.appendPlaceholders(sb, count);
        sb.append(sqlAfter);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), count);
        bindIds(query, 1, ids);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return reader.read(cursor);
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Runs one write statement with the given arguments in a transaction; returns the rows changed. */
    private int execute(String sql, Object... args) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                statement.bindNull(i + 1);
            } else if (arg instanceof Number) {
                statement.bindLong(i + 1, ((Number) arg).longValue());
            } else {
                statement.bindString(i + 1, arg.toString());
            }
        }
        database.beginTransaction();
        try {
            int changed = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    /** Runs one write statement over the given ids, put in place of the placeholders. */
    private int executeIn(String sqlBefore, String sqlAfter, List ids) {
        database.assertNotSuspendingTransaction();
        StringBuilder sb = StringUtil.newStringBuilder();
        sb.append(sqlBefore);
        StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(sqlAfter);
        SupportSQLiteStatement statement = database.compileStatement(sb.toString());
        int index = 1;
        for (Object item : ids) {
            Long id = idOf(item);
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id);
            }
            index++;
        }
        database.beginTransaction();
        try {
            int changed = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    private void inTransaction(Runnable body) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            body.run();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static int readInt(Cursor cursor) {
        return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
    }

    private static Phrase first(ArrayList<Phrase> phrases) {
        return phrases.isEmpty() ? null : phrases.get(0);
    }

    // ---------------------------------------------------------------- phrases

    /** Inserts a phrase; returns its row id (a new one when its id is 0). */
    public long insertPhrase(ClipboardSource phrase) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertionAdapterOfPhrase.insertAndReturnId(phrase);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /** Inserts the phrases (each a new row when its id is 0). */
    public void insertPhrases(List<? extends ClipboardSource> phrases) {
        inTransaction(() -> insertionAdapterOfPhrase.insert(phrases));
    }

    /** Updates the stored phrase with the same id; returns the rows changed. */
    public int updatePhrase(ClipboardSource phrase) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int changed = updateAdapterOfPhrase.handle(phrase);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    /** Saves each phrase and each phrase list item of the list, in one transaction: a zero id is a new row. */
    public void saveAll(List items) {
        inTransaction(() -> {
            for (Object item : items) {
                if (item instanceof ClipboardSource) {
                    ClipboardSource phrase = (ClipboardSource) item;
                    if (phrase.id == 0) phrase.id = insertionAdapterOfPhrase.insertAndReturnId(phrase);
                    else updateAdapterOfPhrase.handle(phrase);
                } else if (item instanceof PhraseListItem) {
                    PhraseListItem listItem = (PhraseListItem) item;
                    if (listItem.id == 0) listItem.id = phraseListItemInsertionAdapter.insertAndReturnId(listItem);
                    else updateAdapterOfPhraseListItem.handle(listItem);
                } else if (item instanceof ClipboardItem) {
                    ClipboardItem clip = (ClipboardItem) item;
                    if (clip.id == 0) clip.id = clipboardInsertAdapter.insertAndReturnId(clip);
                    else updateAdapter.handle(clip);
                }
            }
        });
    }

    /** The phrase with this id, or null. */
    public Phrase getPhraseById(long id) {
        return first(query("SELECT * FROM phrases WHERE id = ?", PhraseDao::readPhrases, id));
    }

    public Phrase findById(long id) {
        return getPhraseById(id);
    }

    public Phrase findPhraseById(long id) {
        return getPhraseById(id);
    }

    /** The (first) phrase with this shortcut, or null. */
    public Phrase findByShortcut(String shortcut) {
        return first(query("SELECT * FROM phrases WHERE shortcut = ? LIMIT 1", PhraseDao::readPhrases, shortcut));
    }

    public Phrase lookupSnippet(String shortcut) {
        return findByShortcut(shortcut);
    }

    public Phrase findShortcut(String shortcut) {
        return findByShortcut(shortcut);
    }

    public Phrase fetchPhrase(String shortcut) {
        return findByShortcut(shortcut);
    }

    /** The id of the (first) phrase with this shortcut, or null. */
    public Long getIdForShortcut(String shortcut) {
        return query("SELECT id FROM phrases WHERE shortcut = ? LIMIT 1",
                cursor -> cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null, shortcut);
    }

    /** Every phrase, in id order. */
    public ArrayList<Phrase> getAll() {
        return query("SELECT * FROM phrases ORDER BY id", PhraseDao::readPhrases);
    }

    /** The phrases with these ids. */
    public ArrayList<Phrase> getPhrasesByIds(List ids) {
        return queryIn("SELECT * FROM phrases WHERE id IN (", ")", ids, PhraseDao::readPhrases);
    }

    /** Every shortcut, in id order. */
    public ArrayList<String> getAllShortcuts() {
        return query("SELECT shortcut FROM phrases ORDER BY id", PhraseDao::readStrings);
    }

    public ArrayList<String> getAllPhrases() {
        return getAllShortcuts();
    }

    /** For Drive sync: each phrase's id, Drive file id and modified time. */
    public ArrayList<PhraseMetadata> getPhraseMetadata() {
        return query("SELECT id, gdf_id, timestamp FROM phrases", cursor -> {
            ArrayList<PhraseMetadata> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new PhraseMetadata(cursor.getLong(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getLong(2)));
            }
            return result;
        });
    }

    /** A phrase in the short form the lists use, with its list items; null if there is none. */
    public SimplePhraseModel getPhraseWithListItems(long id) {
        SimplePhraseModel model = query("SELECT id, shortcut, phrase, timestamp, usage_count, is_list, is_action, is_image FROM phrases WHERE id = ?", cursor -> {
            if (!cursor.moveToFirst()) {
                return null;
            }
            SimplePhraseModel m = new SimplePhraseModel();
            m.setId(cursor.getLong(0));
            m.setShortcut(cursor.isNull(1) ? null : cursor.getString(1));
            m.setPhrase(cursor.isNull(2) ? null : cursor.getString(2));
            m.setTimestamp(cursor.getLong(3));
            m.setUsageCount(cursor.getInt(4));
            m.setList(cursor.getInt(5) != 0);
            m.setAction(cursor.getInt(6) != 0);
            m.setImage(cursor.getInt(7) != 0);
            return m;
        }, id);
        if (model != null) {
            model.setList(getPhraseListItems(id));
        }
        return model;
    }

    /** The number of plain (non-list) phrases, counted up to the free limit of 10. */
    public int countPhraseRows() {
        return query(app.text.StringConstants.phrasesCountQuery, PhraseDao::readInt);
    }

    public int count() {
        return countPhraseRows();
    }

    /** The number of phrases. */
    public int countPhrases() {
        return query("SELECT count(*) FROM phrases", PhraseDao::readInt);
    }

    /** The number of image phrases. */
    public int countImagePhrases() {
        return query("SELECT count(*) FROM phrases WHERE is_image = ?", PhraseDao::readInt, 1);
    }

    /** Sets a phrase's timestamp (its last change). */
    public void updatePhraseTimestamp(long id, long timestamp) {
        execute("UPDATE phrases SET timestamp = ? WHERE id = ?", timestamp, id);
    }

    public void updateModifiedTime(long id, long timestamp) {
        updatePhraseTimestamp(id, timestamp);
    }

    /** Records a use of a phrase: its new usage count and the time it was used. */
    public void updatePhraseListItemPosition(int usageCount, long id, long timestamp) {
        execute("UPDATE phrases SET usage_count = ?, timestamp = ? WHERE id = ?", usageCount, timestamp, id);
    }

    /** Stores the Drive checksum and modified time of a synced phrase. */
    public void updateSyncInfo(long id, long modifiedTime, String md5) {
        execute(androidx.appcompat.view.menu.misc.MiscStrings.INSTANCE.getUpdateGdfMd5Query(), md5, modifiedTime, id);
    }

    /** Deletes the phrase with this id (its list items go with it). */
    public void deleteClipboardItem(long id) {
        execute("DELETE FROM phrases WHERE id = ?", id);
    }

    public void deleteById(long id) {
        deleteClipboardItem(id);
    }

    /** Deletes the phrases with these ids (their list items go with them). */
    public void deletePhrasesByIds(List ids) {
        executeIn(BlcmjmsJuPTlW.DFdxoTCmLxJ, ")", ids);
    }

    public void removeItems(List ids) {
        deletePhrasesByIds(ids);
    }

    /** A paging source of the phrases matching text (every phrase for an empty text). */
    public androidx.paging.PagingSource<Integer, Object> searchPhrasesPaged(String text) {
        return new search.SearchRequest(text, search.SearchRequest.PHRASES).invoke();
    }

    /** A paging source of the clipboard entries containing text (all for an empty text). */
    public androidx.paging.PagingSource<Integer, Object> searchClipboardPaged(String text) {
        return new search.SearchRequest(text, search.SearchRequest.CLIPBOARD).invoke();
    }

    // ---------------------------------------------------------------- phrase list items

    /** A list phrase's items, in list order. */
    public ArrayList<PhraseListItem> getPhraseListItems(long phraseId) {
        return query("SELECT * FROM phrase_list_items WHERE shortcut_id = ? ORDER BY sort_position", PhraseDao::readListItems, phraseId);
    }

    public ArrayList<PhraseListItem> findListItemsForPhrase(long phraseId) {
        return getPhraseListItems(phraseId);
    }

    /** The list item with this id, or null. */
    public PhraseListItem getPhraseListItem(long id) {
        ArrayList<PhraseListItem> items = query("SELECT * FROM phrase_list_items WHERE id = ?", PhraseDao::readListItems, id);
        return items.isEmpty() ? null : items.get(0);
    }

    /**
     * Fills each entry of the map (keyed by phrase id, each holding an ArrayList) with that phrase's
     * list items, in list order.
     */
    public void loadListItemsInto(LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            LongSparseArray chunk = new LongSparseArray(999);
            int size = map.size();
            for (int i = 0; i < size; i++) {
                chunk.put(map.keyAt(i), map.valueAt(i));
                if (chunk.size() == 999) {
                    loadListItemsInto(chunk);
                    chunk.clear();
                }
            }
            if (chunk.size() > 0) {
                loadListItemsInto(chunk);
            }
            return;
        }
        ArrayList<Long> ids = new ArrayList<>(map.size());
        for (int i = 0; i < map.size(); i++) {
            ids.add(map.keyAt(i));
        }
        ArrayList<PhraseListItem> items = queryIn("SELECT `id`,`shortcut_id`,`sort_position`,`item_content` FROM `phrase_list_items` WHERE `shortcut_id` IN (",
                ") ORDER BY `sort_position`", ids, PhraseDao::readListItems);
        for (PhraseListItem item : items) {
            Object list = map.get(item.phraseId);
            if (list instanceof List) {
                ((List) list).add(item);
            }
        }
    }

    public void fetchListItems(LongSparseArray map) {
        loadListItemsInto(map);
    }

    /** Inserts a list item; returns its new id. */
    public long insertListItem(PhraseListItem item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = phraseListItemInsertionAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /** Inserts the list items. */
    public void insertListItems(List<? extends PhraseListItem> items) {
        inTransaction(() -> phraseListItemInsertionAdapter.insert(items));
    }

    /** Updates a list item (its text and position) by id. */
    public void updateListItem(PhraseListItem item) {
        inTransaction(() -> updateAdapterOfPhraseListItem.handle(item));
    }

    public void updatePhraseListItem(PhraseListItem item) {
        updateListItem(item);
    }

    /** Deletes the list items with these ids. */
    public void deletePhraseListItems(List ids) {
        executeIn("DELETE FROM phrase_list_items WHERE id IN (", ")", ids);
    }

    /** Deletes every item of a list phrase. */
    public void deleteListItems(long phraseId) {
        execute("DELETE FROM phrase_list_items WHERE shortcut_id = ?", phraseId);
    }

    // ---------------------------------------------------------------- clipboard history

    /** Every clipboard entry, newest first. */
    public ArrayList<ClipboardItem> getClipboardItems() {
        return query("SELECT * FROM clipboard ORDER BY copied_at DESC", PhraseDao::readClipboardItems);
    }

    /** The clipboard entries with these ids. */
    public ArrayList<ClipboardItem> findByIds(List ids) {
        return queryIn("SELECT * FROM clipboard WHERE id IN (", ")", ids, PhraseDao::readClipboardItems);
    }

    /** Deletes the clipboard entries with these ids. */
    public void deleteClipboardItems(List ids) {
        executeIn("DELETE FROM clipboard WHERE id IN (", ")", ids);
    }

    public void deleteByIds(List ids) {
        deleteClipboardItems(ids);
    }

    /** Deletes the clipboard entry with this id (the clipboard list's delete). */
    public void deletePhraseById(long id) {
        execute("DELETE FROM clipboard WHERE id = ?", id);
    }

    /** Marks a clipboard entry as just used: it moves to the top of the history. */
    public void recordUsage(long id) {
        execute("UPDATE clipboard SET copied_at = ? WHERE id = ?", System.currentTimeMillis(), id);
    }

    // ---------------------------------------------------------------- Tasker user variables

    /** Every Tasker user variable, by name. */
    public ArrayList<TaskerUserVarEntity> getTaskerUserVars() {
        return query("SELECT * FROM tasker_user_variables ORDER BY variable_name", PhraseDao::readTaskerUserVars);
    }

    public ArrayList<TaskerUserVarEntity> getTaskerUserVariables() {
        return getTaskerUserVars();
    }

    public ArrayList<TaskerUserVarEntity> findAll() {
        return getTaskerUserVars();
    }

    /** Stores the value Tasker gave the user variable with this name. */
    public void updateTaskerUserVarValue(String name, String value) {
        execute("UPDATE tasker_user_variables SET value = ? WHERE variable_name = ?", value, name);
    }

    // ---------------------------------------------------------------- excluded apps (packages)

    /** The package names of the apps excluded from expansion. */
    public ArrayList<String> getPackageNames() {
        return query("SELECT package_name FROM packages", PhraseDao::readStrings);
    }

    public ArrayList<String> getExcludedPackages() {
        return getPackageNames();
    }

    /** The excluded app with this package name, or null. */
    public Package findPackageByName(String packageName) {
        return query("SELECT package_name FROM packages WHERE package_name = ?",
                cursor -> cursor.moveToFirst() ? new Package(cursor.isNull(0) ? null : cursor.getString(0)) : null, packageName);
    }
}
