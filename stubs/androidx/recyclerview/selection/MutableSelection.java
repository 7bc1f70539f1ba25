/* Stand-in for androidx.recyclerview.selection (recyclerview-selection is not served): MutableSelection. */
package androidx.recyclerview.selection;

public class MutableSelection<K> extends Selection<K> {
    public MutableSelection() {
    }

    boolean add(K key) {
        return mSelection.add(key);
    }

    boolean remove(K key) {
        return mSelection.remove(key);
    }

    public void copyFrom(Selection<K> source) {
        mSelection.clear();
        mSelection.addAll(source.mSelection);
    }

    public void clear() {
        mSelection.clear();
    }
}
