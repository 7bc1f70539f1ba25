package com.teldavo.texpandpro.db;

/** The columns of the phrase_list_items table CoreContentProvider serves. */
public final class PhraseListColumns {
    public static final String[] columns = {"id", "shortcut_id", "sort_position", "item_content"};

    private PhraseListColumns() {
    }
}
