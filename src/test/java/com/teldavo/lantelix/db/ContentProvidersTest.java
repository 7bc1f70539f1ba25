package com.teldavo.lantelix.db;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.teldavo.lantelix.TestData;
import com.teldavo.texpandpro.db.CoreContentProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The two content providers of the manifest, on the app's database. One test method: the app's
 * database singleton keeps the file of the first test's data directory, while each test's
 * providers open the file of their own.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentProvidersTest {
    private ContentResolver resolver;

    @Before
    public void setUp() {
        TestData.reset();
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /** The single column of the one row at uri, or "none". */
    private String one(Uri uri, String column) {
        try (Cursor cursor = resolver.query(uri, new String[]{column}, null, null, null)) {
            return cursor.moveToFirst() && cursor.getCount() == 1 ? cursor.getString(0) : "none";
        }
    }

    @Test
    public void providersServeOneRowByItsIdAndWriteRows() {
        TestData.insert(TestData.phrase("brb", "be right back", 1000));
        long id = TestData.insert(TestData.phrase("omw", "on my way", 2000));

        assertEquals("omw", one(ContentUris.withAppendedId(PhrasesContentProvider.CONTENT_URI, id), "shortcut"));
        assertEquals("omw", one(ContentUris.withAppendedId(CoreContentProvider.phrasesUri, id), "shortcut"));

        // Insert, read, update and delete a row (the clipboard history's).
        ContentValues values = new ContentValues();
        values.put("clipboard_content", "copied");
        values.put("copied_at", 1000L);
        Uri row = resolver.insert(CoreContentProvider.clipboardHistoryItemUri, values);
        assertEquals("copied", one(row, "clipboard_content"));

        values.put("clipboard_content", "changed");
        assertEquals(1, resolver.update(row, values, null, null));
        assertEquals("changed", one(row, "clipboard_content"));

        assertEquals(1, resolver.delete(row, null, null));
        try (Cursor all = resolver.query(CoreContentProvider.clipboardHistoryItemUri, null, null, null, null)) {
            assertEquals(0, all.getCount());
        }
    }
}
