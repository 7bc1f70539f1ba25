package ob;

import timber.log.Timber;

/** Timber's debug log call under the name another build gave it. */
public final class c_2 {
    private c_2() {
    }

    public static void a(String message) {
        Timber.d(message, new Object[0]);
    }
}
