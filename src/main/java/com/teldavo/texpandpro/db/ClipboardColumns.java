package com.teldavo.texpandpro.db;

/** The columns of the clipboard table CoreContentProvider serves. */
public final class ClipboardColumns {
    public static final String[] columns = {"id", "clipboard_content", "copied_at", "origin"};

    private ClipboardColumns() {
    }
}
