/*
 * Exposes the "phrases" table of the database opened through ExclusionDbHelper to other components
 * through content URIs. The URI matcher sorts each request into the whole-table form or the
 * single-row form, and each operation turns the single-row form into an "id=<n>" condition.
 * Insert, update and delete notify the request URI after writing, and query registers its cursor
 * on the URI it was asked for, so observers of that URI (such as the CursorLoader in HomeActivity)
 * can reload. onCreate must run before any other method, because it creates the database helper
 * they all use.
 */
package com.teldavo.lantelix.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Serves the "phrases" table under two URIs: PHRASES for the whole table (match code 10) and
 * PHRASES/<n> for one row by id (match code 20).
 */
public class PhrasesContentProvider extends ContentProvider {

    public static final Uri CONTENT_URI = Uri
            .parse("content://com.teldavo.lantelix.PhrasesContentProvider/PHRASES");
    /**
     * Code 10 matches the bare table path and code 20 matches one more path segment. The "#"
     * wildcard accepts only digits, so any URI reaching case 20 ends in a numeric id, and a URI
     * with any other shape gets NO_MATCH (-1).
     */
    public static final UriMatcher uriMatcher;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(
                "com.teldavo.lantelix.PhrasesContentProvider",
                "PHRASES", 10);
        uriMatcher
                .addURI("com.teldavo.lantelix.PhrasesContentProvider",
                        "PHRASES/#", 20);

    }

    /**
     * Assigned in onCreate. Every CRUD method dereferences it without a null check.
     */
    private ExclusionDbHelper dbHelper;

    /**
     * Checking, if the requested columns are available.
     */
    private void checkProjection(String[] projection) {
        // A null projection means "all columns" and skips the check. Otherwise every requested
        // name must appear in PhrasesTable.ALL_COLUMNS. Because both sides are sets, duplicate
        // requested names are harmless.
        String[] available = PhrasesTable.ALL_COLUMNS;
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<>(
                    Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<>(
                    Arrays.asList(available));
            // Check if the requested columns are available
            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException("Unknown columns in the projection");
            }
        }
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        int uriType = uriMatcher.match(uri);
        // A writable handle is needed because the delete runs directly on this database.
        SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
        int rowsDeleted = 0;
        switch (uriType) {
            case 10:
                rowsDeleted = sqlDB.delete("phrases",
                        selection,
                        selectionArgs);
                break;
            case 20:
                // The matcher guarantees this segment is numeric, for example "7" from
                // .../PHRASES/7.
                String id = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection)) {
                    rowsDeleted = sqlDB.delete(
                            "phrases",
                            "id=" + id, selectionArgs);

                } else {
                    // The id condition is ANDed in front of the caller's selection. For example,
                    // .../PHRASES/7 with selection "shortcut=?" becomes "id=7 and shortcut=?".
                    // selectionArgs still bind only the caller's placeholders.
                    rowsDeleted = sqlDB.delete(
                            "phrases",
                            "id=" + id + " and "
                                    + selection, selectionArgs);
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // The notification is sent even when rowsDeleted is 0, and it names the request URI rather
        // than CONTENT_URI.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

    @Override
    public String getType(final Uri uri) {
        return null;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
        long id = 0;
        switch (uriType) {
            case 10:
                // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails. That
                // value is appended unchanged to the returned URI.
                id = sqlDB.insert("phrases", null, values);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        // The result takes the single-row form, so the returned URI can be passed straight back to
        // query, update or delete as case 20.
        return Uri.parse(CONTENT_URI + "/" + (int) id);
    }

    @Override
    public boolean onCreate() {
        // Only the helper is built here, with no database work, so provider start-up stays cheap.
        dbHelper = new ExclusionDbHelper(getContext());
        return false;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection,
                        final String selection, final String[] selectionArgs,
                        final String sortOrder) {
        // Using SQLiteQueryBuilder instead of query() method
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // Check if the caller has requested a column which does not exist
        checkProjection(projection);
        // Set the table
        queryBuilder.setTables("phrases");
        int uriType = uriMatcher.match(uri);
        switch (uriType) {
            case 10:
                break;
            case 20:
                // Adding the ID to the original query
                queryBuilder.appendWhere("id="
                        + uri.getLastPathSegment());
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // A writable handle is also used for reads here.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = queryBuilder.query(db, projection, selection,
                selectionArgs, null, null, sortOrder);
        // Ties the cursor to the request URI, so the notifyChange calls in insert, update and
        // delete on that URI mark it for reload.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public int update(final Uri uri, final ContentValues values,
                      final String selection, final String[] selectionArgs) {
        int uriType = uriMatcher.match(uri);
        SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
        int rowsUpdated = 0;
        switch (uriType) {
            case 10:
                rowsUpdated = sqlDB.update("phrases",
                        values,
                        selection,
                        selectionArgs);
                break;
            case 20:
                String id = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection)) {
                    rowsUpdated = sqlDB.update(
                            "phrases",
                            values,
                            "id=" + id,
                            selectionArgs);
                } else {
                    // Same id-plus-selection composition as in delete: the id always restricts the
                    // row, and the caller's clause can only narrow it further.
                    rowsUpdated = sqlDB.update(
                            "phrases",
                            values,
                            "id=" + id + " and "
                                    + selection, selectionArgs);
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // Notifies on the request URI whether or not any row changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }
}
