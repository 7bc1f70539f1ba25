package com.teldavo.lantelix.db;

import android.content.Context;

import app.persistence.SharedDatabaseHelper;

/**
 * The database helper of PhrasesContentProvider: the app's shared database (see
 * app.persistence.SharedDatabaseHelper).
 */
public class ExclusionDbHelper extends SharedDatabaseHelper {

    public ExclusionDbHelper(Context context) {
        super(context, PhrasesContentProvider.CONTENT_URI);
    }
}
