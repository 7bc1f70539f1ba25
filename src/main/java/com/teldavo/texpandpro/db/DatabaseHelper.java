package com.teldavo.texpandpro.db;

import android.content.Context;
import android.net.Uri;

import app.persistence.SharedDatabaseHelper;

/**
 * The database helper of CoreContentProvider: the app's shared database (see
 * app.persistence.SharedDatabaseHelper).
 */
public class DatabaseHelper extends SharedDatabaseHelper {

    public DatabaseHelper(Context context) {
        super(context, Uri.parse("content://" + CoreContentProvider.authority));
    }
}
