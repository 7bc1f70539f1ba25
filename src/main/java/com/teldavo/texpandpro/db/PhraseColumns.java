package com.teldavo.texpandpro.db;

/** The columns of the phrases table CoreContentProvider serves. */
public final class PhraseColumns {
    public static final String[] columns = com.teldavo.lantelix.db.PhrasesTable.ALL_COLUMNS;

    private PhraseColumns() {
    }
}
