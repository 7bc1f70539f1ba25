package collection;

import androidx.collection.LongSparseArray;

/**
 * androidx.collection.LongSparseArray under the name the decompiled callers use.
 */
public class LongArrayMap<E> extends LongSparseArray<E> {
    public LongArrayMap() {
        super();
    }
}
