package app.crashlytics;

/**
 * Holder of a screen's views, under the field names that its callers read. The screens share this
 * one class, so each field is typed Object and the caller casts it to the view it expects.
 */
public final class PhraseEditorBinding {
    /** HomeActivity: the CoordinatorLayout at the root of the screen. */
    public Object rootLayout;
    /** HomeActivity: the BottomNavigationView. */
    public Object bottomNavigation;
    /** HomeActivity: the ExtendedFloatingActionButton that adds a phrase. */
    public Object addLantelixPhrase;
    /** PhraseEditorActivity: the shortcut EditText. */
    public Object nameEditText;
    /** PhraseEditorActivity: the PhraseEditText (also read as phraseText). */
    public Object phraseEditText;
    /** PhraseEditorActivity: the same PhraseEditText as phraseEditText. */
    public Object phraseText;
    /** PhraseListEditorActivity: the RecyclerView of the list items. */
    public Object recyclerView;
    /** PhraseListEditorActivity: the shortcut EditText. */
    public Object shortcutEditText;

    // The same class also serves as Crashlytics' file store (R8 merged the two): the report
    // directories and the helpers the crash event store uses.

    /** Crashlytics: the directory of the fatal reports. */
    public Object fatalDir;
    /** Crashlytics: the directory of the non-fatal reports. */
    public Object nonFatalDir;
    /** Crashlytics: the directory of the native crash reports. */
    public Object nativeDir;
    /** Crashlytics: the directory of the open sessions, one directory per session. */
    public Object sessionsDir;

    /** The files as a list (empty for null, which File.listFiles gives for a missing directory). */
    public static java.util.List<java.io.File> toFileList(java.io.File[] files) {
        return files == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(java.util.Arrays.asList(files));
    }

    /** Deletes the file, or the directory with everything in it. */
    public static boolean deleteFile(java.io.File file) {
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** The file of an event of a session (its session directory is made when missing). */
    public java.io.File sessionEventFile(String sessionId, String fileName) {
        java.io.File sessionDir = new java.io.File((java.io.File) sessionsDir, sessionId);
        sessionDir.mkdirs();
        return new java.io.File(sessionDir, fileName);
    }
}
