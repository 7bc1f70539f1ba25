package app.outline;

/** R8 outlines (string concatenation, API-level call sites) under the names the decompiled code uses. */
public final class Outlines {
    private Outlines() {
    }

    /** text + value. */
    public static String concat(String text, int value) {
        return text + value;
    }

    /**
     * The outline R8 put before an API-level-dependent constructor call (the compat bullet span);
     * it has nothing left to do.
     */
    public static void prepareCompat() {
    }
}
