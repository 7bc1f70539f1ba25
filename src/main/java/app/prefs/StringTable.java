package app.prefs;

/** String constants R8 gathered here. */
public final class StringTable {
    /** The name of CenteredImageSpan.draw's canvas parameter (for its null check). */
    public static final String DRAW_CHECK_TEXT = "canvas";

    private StringTable() {
    }
}
