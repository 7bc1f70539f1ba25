package com.teldavo.texpandpro.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.List;

import app.persistence.LantelixDatabase;
import app.persistence.Phrase;
import app.persistence.PhraseDao;

/**
 * Reads phrases for CoreContentProvider from the app's shared database.
 */
public final class PhraseRepository {
    private static volatile PhraseRepository instance;

    private final LantelixDatabase database;

    private PhraseRepository(Context context) {
        this.database = LantelixDatabase.getInstance(context);
    }

    public static PhraseRepository getInstance(Context context) {
        PhraseRepository repository = instance;
        if (repository == null) {
            synchronized (PhraseRepository.class) {
                if (instance == null) {
                    instance = new PhraseRepository(context.getApplicationContext());
                }
                repository = instance;
            }
        }
        return repository;
    }

    /**
     * The phrases matching selection (a WHERE clause with ? placeholders for selectionArgs; null
     * for all), in sortOrder (an ORDER BY clause; null for id order).
     */
    public List<Phrase> getPhrases(String selection, String[] selectionArgs, String sortOrder) {
        StringBuilder sql = new StringBuilder("SELECT * FROM phrases");
        if (selection != null && !selection.isEmpty()) {
            sql.append(" WHERE ").append(selection);
        }
        sql.append(" ORDER BY ").append(sortOrder != null && !sortOrder.isEmpty() ? sortOrder : "id");
        int argCount = selectionArgs != null ? selectionArgs.length : 0;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), argCount);
        for (int i = 0; i < argCount; i++) {
            if (selectionArgs[i] == null) {
                query.bindNull(i + 1);
            } else {
                query.bindString(i + 1, selectionArgs[i]);
            }
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return PhraseDao.readPhrases(cursor);
        } finally {
            cursor.close();
            query.release();
        }
    }
}
