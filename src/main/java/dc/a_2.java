package dc;

import timber.log.Timber;

/** A Timber tree (Timber.Forest, or Timber.tag(tag)) with its methods under the names the decompiled code uses. */
public final class a_2 {
    private final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    private Timber.Tree tree() {
        return tag != null ? Timber.tag(tag) : Timber.Forest;
    }

    /** Tree.d. */
    public void a(String message, Object... args) {
        tree().d(message, args);
    }

    /** Tree.e. */
    public void b(String message, Object... args) {
        tree().e(message, args);
    }

    /** Tree.e with a throwable. */
    public void c(Throwable t, String message, Object... args) {
        tree().e(t, message, args);
    }

    /** Tree.w. */
    public void h(String message, Object... args) {
        tree().w(message, args);
    }
}
