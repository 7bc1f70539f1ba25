package app.persistence;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import model.ClipboardHistoryItem;

/**
 * The clipboard history DAO the copy-and-save screen uses: the `clipboard` table read as
 * model.ClipboardHistoryItem (content = clipboard_content, date = copied_at, deviceId = origin).
 */
public class ClipboardHistoryDao {
    private final LantelixDatabase database;
    private final EntityInserter<ClipboardHistoryItem> insertionAdapter;
    private final EntityUpdater<ClipboardHistoryItem> updateAdapter;

    public ClipboardHistoryDao(LantelixDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInserter<ClipboardHistoryItem>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `clipboard` (`id`,`clipboard_content`,`copied_at`,`origin`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ClipboardHistoryItem entity) {
                bindItem(statement, entity);
            }
        };
        this.updateAdapter = new EntityUpdater<ClipboardHistoryItem>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `clipboard` SET `id` = ?,`clipboard_content` = ?,`copied_at` = ?,`origin` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ClipboardHistoryItem entity) {
                bindItem(statement, entity);
                statement.bindLong(5, entity.getId());
            }
        };
    }

    private static void bindItem(SupportSQLiteStatement statement, ClipboardHistoryItem entity) {
        statement.bindLong(1, entity.getId());
        PhraseDao.bindText(statement, 2, entity.getContent());
        statement.bindLong(3, entity.getDate());
        PhraseDao.bindText(statement, 4, entity.getDeviceId());
    }

    /** The entry holding exactly this text, or null. */
    public ClipboardHistoryItem getItemByContent(String content) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM clipboard WHERE clipboard_content = ? LIMIT 1", 1);
        if (content == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, content);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clipboard_content");
            int copiedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "copied_at");
            int originIndex = CursorUtil.getColumnIndexOrThrow(cursor, "origin");
            return new ClipboardHistoryItem(cursor.getLong(idIndex),
                    cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex),
                    cursor.getLong(copiedAtIndex),
                    cursor.isNull(originIndex) ? null : cursor.getString(originIndex));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Adds an entry; returns its new id. */
    public long insertItem(ClipboardHistoryItem item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertionAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /** Stores an entry's changes (by id). */
    public int updateItem(ClipboardHistoryItem item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int changed = updateAdapter.handle(item);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    /** The number of entries. */
    public int getItemCount() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(id) FROM clipboard", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The ids of all entries, oldest first. */
    public List<Long> getItemIds() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM clipboard ORDER BY copied_at ASC", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            ArrayList<Long> ids = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
            return ids;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Deletes the entries with these ids. */
    public void deleteItems(List<Long> ids) {
        database.assertNotSuspendingTransaction();
        StringBuilder sb = StringUtil.newStringBuilder();
        sb.append("DELETE FROM clipboard WHERE id IN (");
        StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        SupportSQLiteStatement statement = database.compileStatement(sb.toString());
        int index = 1;
        for (Long id : ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id);
            }
            index++;
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
