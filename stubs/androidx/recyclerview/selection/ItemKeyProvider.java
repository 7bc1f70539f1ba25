/* Stand-in for androidx.recyclerview.selection (recyclerview-selection is not served): ItemKeyProvider, maps adapter positions to keys and back. */
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    public static final int SCOPE_MAPPED = 0;
    public static final int SCOPE_CACHED = 1;

    private final int mScope;

    protected ItemKeyProvider(int scope) {
        mScope = scope;
    }

    final boolean hasAccess(int scope) {
        return scope == mScope;
    }

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
