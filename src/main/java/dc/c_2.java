package dc;

import timber.log.Timber;

/** timber.log.Timber under the names the decompiled code uses. */
public final class c_2 {
    /** Timber.Forest: logs to every planted tree. */
    public static final a_2 c = new a_2(null);

    private c_2() {
    }

    /** Timber.tag(tag): a tree that logs the next calls under the tag. */
    public static a_2 c(String tag) {
        return new a_2(tag);
    }

    /** Timber.d. */
    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    /** Timber.e with a throwable. */
    public static void b(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }
}
