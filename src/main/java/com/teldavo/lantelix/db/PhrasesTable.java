package com.teldavo.lantelix.db;

/**
 * The columns of the phrases table that PhrasesContentProvider serves.
 */
public final class PhrasesTable {
    public static final String TABLE_NAME = "phrases";
    public static final String[] ALL_COLUMNS = {"id", "shortcut", "phrase", "description", "timestamp", "usage_count",
            "is_list", "is_action", "is_image", "expands_within_word", "disable_smart_case", "dont_append_space",
            "dont_expand_by_punc", "disable_backspace_to_undo", "trigger_keyboard_action", "gdf_id", "gdf_md5",
            "gdf_modified_time"};

    private PhrasesTable() {
    }
}
