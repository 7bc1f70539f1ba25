/*
 * Exposes three SQLite tables (phrases, clipboard and phrase_list_items) to other components as
 * content URIs, each reachable as a whole collection or as one row by numeric id. Every query,
 * insert, update and delete first maps the URI to a code through uriMatcher. It then applies one
 * pro-flavor gate that refuses anything on phrase list item URIs in the free build. Next it picks
 * the table and, for id URIs, ANDs the id into the WHERE clause. Writes then notify observers of
 * that URI, and query cursors register on it to pick those notifications up. onCreate must run
 * first, since it creates the database helper and phrase repository the other methods use.
 */
package com.teldavo.texpandpro.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.teldavo.texpandpro.utils.BuildFlavor;

import java.util.Arrays;
import java.util.HashSet;

public class CoreContentProvider extends ContentProvider {

    /**
     * The authority differs per build flavor, so every URI below and every matcher entry are built
     * from whichever one this build selects.
     */
    public static final String authority = BuildFlavor.isPro() ? "com.teldavo.texpandpro.CoreContentProvider"
            : "com.teldavo.lantelix.CoreContentProvider";
    /**
     * Collection URIs; appending a numeric segment gives the single-row form the matcher accepts,
     * e.g. .../PHRASES/5.
     */
    public static final Uri phrasesUri = Uri.parse("content://" + CoreContentProvider.authority + "/PHRASES");
    public static final Uri phraseListItemsUri = Uri.parse("content://" + CoreContentProvider.authority + "/PHRASE_LIST_ITEMS");
    public static final Uri clipboardHistoryItemUri = Uri.parse("content://" + CoreContentProvider.authority + "/CLPBRD_HISTORY_ITEM");

    // Used for the UriMatcher
    private static final int PHRASES = 10;
    private static final int PHRASE_ID = 20;
    private static final int PHRASE_LIST_ITEMS = 30;
    private static final int PHRASE_LIST_ITEM_ID = 40;
    private static final int CLIPBOARD = 50;
    private static final int CLIPBOARD_ID = 60;


    /**
     * A URI that matches nothing yields NO_MATCH (-1). No case handles it, and the pro gate lets
     * -1 through, so each CRUD method reaches its default branch and throws.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // The # wildcard matches only a numeric segment, so PHRASES/abc does not match PHRASE_ID.
        uriMatcher.addURI(authority, "PHRASES", PHRASES);
        uriMatcher.addURI(authority, "PHRASES/#", PHRASE_ID);
        uriMatcher.addURI(authority, "PHRASE_LIST_ITEMS", PHRASE_LIST_ITEMS);
        uriMatcher.addURI(authority, "PHRASE_LIST_ITEMS/#", PHRASE_LIST_ITEM_ID);
        uriMatcher.addURI(authority, "CLPBRD_HISTORY_ITEM", CLIPBOARD);
        uriMatcher.addURI(authority, "CLPBRD_HISTORY_ITEM/#", CLIPBOARD_ID);
    }

    /**
     * Both this and phraseRepository are set in onCreate; every CRUD method assumes that has
     * already run.
     */
    private DatabaseHelper databaseHelper;

    private PhraseRepository phraseRepository;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int uriType = uriMatcher.match(uri);
        int rowsDeleted = -1;
        String id;
        // The writable database is opened before the gate is checked, so it is obtained even when
        // the delete is then refused.
        SQLiteDatabase sqlDB = databaseHelper.getWritableDatabase();


        // Only pro users can delete phrase list items
        boolean canDelete = (uriType != PHRASE_LIST_ITEM_ID
                && uriType != PHRASE_LIST_ITEMS)
                || BuildFlavor.isPro();

        // When refused, nothing is deleted or notified and -1 is returned, e.g. a free build
        // deleting PHRASE_LIST_ITEMS/3.
        if (canDelete) {
            switch (uriType) {
                case PHRASE_ID:
                    id = String.valueOf(ContentUris.parseId(uri));
                    // The path id is ANDed with the caller's selection, which is wrapped in
                    // parentheses so an OR inside it stays within that row, e.g. "id=5 and (a=1
                    // or b=2)". An empty selection means the id alone.
                    if (TextUtils.isEmpty(selection)) {
                        rowsDeleted = sqlDB.delete("phrases",
                                "id=" + id, selectionArgs);
                    } else {
                        rowsDeleted = sqlDB.delete("phrases",
                                "id="
                                        + id + " and (" + selection + ")",
                                selectionArgs);
                    }
                    break;

                // Same id-and-selection composition as the phrase case, against the clipboard
                // table.
                case CLIPBOARD_ID:
                    id = String.valueOf(ContentUris.parseId(uri));
                    if (TextUtils.isEmpty(selection)) {
                        rowsDeleted = sqlDB.delete("clipboard",
                                "id=" + id, selectionArgs);
                    } else {
                        rowsDeleted = sqlDB.delete("clipboard",
                                "id="
                                        + id + " and (" + selection + ")",
                                selectionArgs);
                    }
                    break;

                case PHRASE_LIST_ITEM_ID:
                    id = String.valueOf(ContentUris.parseId(uri));
                    if (TextUtils.isEmpty(selection)) {
                        rowsDeleted = sqlDB.delete("phrase_list_items",
                                "id=" + id, selectionArgs);
                    } else {
                        rowsDeleted = sqlDB.delete("phrase_list_items",
                                "id="
                                        + id + " and (" + selection + ")",
                                selectionArgs);
                    }
                    break;

                // Collection deletes pass the caller's selection through unchanged;
                // SQLiteDatabase.delete with a null selection removes every row in the table.
                case PHRASES:
                    rowsDeleted = sqlDB.delete("phrases", selection,
                            selectionArgs);

                    break;

                case CLIPBOARD:
                    rowsDeleted = sqlDB.delete("clipboard", selection,
                            selectionArgs);

                    break;

                case PHRASE_LIST_ITEMS:
                    rowsDeleted = sqlDB.delete("phrase_list_items", selection,
                            selectionArgs);

                    break;

                default:
                    throw new IllegalArgumentException("Unknown URI: " + uri);
            }
            // Only the exact URI passed in is notified, which reaches cursors that query
            // registered on that URI.
            getContext().getContentResolver().notifyChange(uri, null);

        }
        return rowsDeleted;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int uriType = uriMatcher.match(uri);
        long id = 0;
        Uri insertedItemUri = null;

        // Only pro users can insert phrase list items
        boolean canInsert = (uriType != PHRASE_LIST_ITEM_ID
                && uriType != PHRASE_LIST_ITEMS)
                || BuildFlavor.isPro();

        // A refused insert returns null and never opens the database.
        if (canInsert) {
            SQLiteDatabase sqlDB = databaseHelper.getWritableDatabase();

            if (uriType == PHRASES) {
                // Limit the user to 10 phrases in free version. If they have reached the limit, then
                // we don't insert nor notify resolvers.
                if (!BuildFlavor.isPro()) {
                    // Loads every phrase through phraseRepository just to count them. At 10 or
                    // more it returns the collection URI with -1 appended, e.g. .../PHRASES/-1, so
                    // callers see the same URI shape as a normal insert.
                    if (phraseRepository.getPhrases(null, null, null).size() >= 10) {
                        return Uri.parse(uri + "/" + -1);
                    }
                }

                id = sqlDB.insert("phrases", null, values);

            } else if (uriType == CLIPBOARD) {
                id = sqlDB.insert("clipboard", null, values);
            } else if (uriType == PHRASE_LIST_ITEMS
                    && BuildFlavor.isPro()) {
                id = sqlDB.insert("phrase_list_items", null, values);
            } else {
                // Id URIs such as PHRASES/5 land here and throw, because inserts go only to the
                // collection URIs.
                throw new IllegalArgumentException("Unknown URI: " + uri);
            }

            getContext().getContentResolver().notifyChange(uri, null);
            // The new row id is appended to the collection URI, e.g. row 42 gives .../PHRASES/42.
            // SQLiteDatabase.insert returns -1 on failure, so a failed insert also ends in /-1.
            insertedItemUri = Uri.parse(uri + "/" + (int) id);
        }

        return insertedItemUri;
    }

    @Override
    public boolean onCreate() {
        this.phraseRepository = PhraseRepository.getInstance(getContext());
        this.databaseHelper = new DatabaseHelper(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {

        int uriType = uriMatcher.match(uri);
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // Strict mode has the builder check the caller's selection before running the query.
        queryBuilder.setStrict(true);
        Cursor cursor = null;

        // Same pro gate as delete; a refused query returns a null cursor.
        boolean canQuery = (uriType != PHRASE_LIST_ITEM_ID
                && uriType != PHRASE_LIST_ITEMS)
                || BuildFlavor.isPro();

        if (canQuery) {
            // The projection is checked against the chosen table first. An unmatched URI sets no
            // table here and is then rejected by the switch below.
            if (uriType == PHRASES || uriType == PHRASE_ID) {
                checkProjection(projection, "phrases");
                queryBuilder.setTables("phrases");
            } else if (uriType == CLIPBOARD || uriType == CLIPBOARD_ID) {
                checkProjection(projection, "clipboard");
                queryBuilder.setTables("clipboard");
            } else if (uriType == PHRASE_LIST_ITEMS || uriType == PHRASE_LIST_ITEM_ID) {
                checkProjection(projection, "phrase_list_items");
                queryBuilder.setTables("phrase_list_items");
            }

            switch (uriType) {
                case PHRASE_ID:
                    // For id URIs, the builder ANDs this fragment with the caller's selection when
                    // the query runs, e.g. id=5 AND (name='x').
                    queryBuilder.appendWhere("id=" + ContentUris.parseId(uri));
                    break;
                case PHRASES:
                    // no filter
                    break;
                case CLIPBOARD_ID:
                    queryBuilder.appendWhere("id=" + ContentUris.parseId(uri));
                    break;
                case CLIPBOARD:
                    // no filter
                    break;
                case PHRASE_LIST_ITEM_ID:
                    queryBuilder.appendWhere("id=" + ContentUris.parseId(uri));
                    break;
                case PHRASE_LIST_ITEMS:
                    // no filter
                    break;
                default:
                    throw new IllegalArgumentException("Unknown URI: " + uri);
            }

            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            cursor = queryBuilder.query(db, projection, selection, selectionArgs, null,
                    null, sortOrder);
            // make sure that potential listeners are getting notified
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {

        int uriType = uriMatcher.match(uri);
        int rowsUpdated = -1;
        String id;

        // Same pro gate as delete; a refused update changes nothing, notifies nothing and returns
        // -1.
        boolean canUpdate = (uriType != PHRASE_LIST_ITEM_ID
                && uriType != PHRASE_LIST_ITEMS)
                || BuildFlavor.isPro();


        if (canUpdate) {
            SQLiteDatabase sqlDB = databaseHelper.getWritableDatabase();
            // Id cases AND the path id with the parenthesized selection exactly as delete does.
            // Collection cases pass the selection through unchanged, so a null selection updates
            // every row.
            switch (uriType) {
                case PHRASE_ID:
                    id = String.valueOf(ContentUris.parseId(uri));
                    if (TextUtils.isEmpty(selection)) {
                        rowsUpdated = sqlDB.update("phrases",
                                values,
                                "id=" + id,
                                selectionArgs);
                    } else {
                        rowsUpdated = sqlDB.update("phrases",
                                values,
                                "id=" + id
                                        + " and ("
                                        + selection + ")",
                                selectionArgs);
                    }
                    break;

                case CLIPBOARD_ID:
                    id = String.valueOf(ContentUris.parseId(uri));
                    if (TextUtils.isEmpty(selection)) {
                        rowsUpdated = sqlDB.update("clipboard",
                                values,
                                "id=" + id,
                                selectionArgs);
                    } else {
                        rowsUpdated = sqlDB.update("clipboard",
                                values,
                                "id=" + id
                                        + " and ("
                                        + selection + ")",
                                selectionArgs);
                    }
                    break;

                case PHRASE_LIST_ITEM_ID:
                    id = String.valueOf(ContentUris.parseId(uri));
                    if (TextUtils.isEmpty(selection)) {
                        rowsUpdated = sqlDB.update("phrase_list_items",
                                values,
                                "id=" + id,
                                selectionArgs);
                    } else {
                        rowsUpdated = sqlDB.update("phrase_list_items",
                                values,
                                "id=" + id
                                        + " and ("
                                        + selection + ")",
                                selectionArgs);
                    }
                    break;

                case PHRASES:
                    rowsUpdated = sqlDB.update("phrases",
                            values,
                            selection,
                            selectionArgs);
                    break;

                case CLIPBOARD:
                    rowsUpdated = sqlDB.update("clipboard",
                            values,
                            selection,
                            selectionArgs);
                    break;

                case PHRASE_LIST_ITEMS:
                    rowsUpdated = sqlDB.update("phrase_list_items",
                            values,
                            selection,
                            selectionArgs);
                    break;

                default:
                    throw new IllegalArgumentException("Unknown URI: " + uri);
            }
            // Observers of this exact URI are told the rows changed, so open cursors for it can
            // reload.
            getContext().getContentResolver().notifyChange(uri, null);

        }
        return rowsUpdated;
    }

    /**
     * Throws if any requested column is missing from the table's column list, e.g. {"id", "bogus"}
     * fails. A null projection means all columns and passes unchecked, and a table name other than
     * the three known ones is not checked at all.
     */
    private static void checkProjection(String[] projection, String databaseName) {
        if (databaseName.equals("phrases")) {
            String[] available = PhraseColumns.columns;
            if (projection != null) {
                // Putting both lists into sets makes the subset test ignore order and duplicate
                // column names.
                HashSet<String> requestedColumns = new HashSet<>(Arrays.asList(projection));
                HashSet<String> availableColumns = new HashSet<>(Arrays.asList(available));
                // check if all columns which are requested are available
                if (!availableColumns.containsAll(requestedColumns)) {
                    throw new IllegalArgumentException("Unknown columns in the projection");
                }
            }
        } else if (databaseName.equals("clipboard")) {
            String[] available = ClipboardColumns.columns;
            if (projection != null) {
                HashSet<String> requestedColumns = new HashSet<>(Arrays.asList(projection));
                HashSet<String> availableColumns = new HashSet<>(Arrays.asList(available));
                // check if all columns which are requested are available
                if (!availableColumns.containsAll(requestedColumns)) {
                    throw new IllegalArgumentException("Unknown columns in the projection");
                }
            }
        } else if (databaseName.equals("phrase_list_items")) {
            String[] available = PhraseListColumns.columns;
            if (projection != null) {
                HashSet<String> requestedColumns = new HashSet<>(Arrays.asList(projection));
                HashSet<String> availableColumns = new HashSet<>(Arrays.asList(available));
                // check if all columns which are requested are available
                if (!availableColumns.containsAll(requestedColumns)) {
                    throw new IllegalArgumentException("Unknown columns in the projection");
                }
            }
        }

    }
}
