/* Stand-in for androidx.recyclerview.selection (recyclerview-selection is not served): StorageStrategy, saves a selection in a Bundle. */
package androidx.recyclerview.selection;

import android.os.Bundle;

import java.util.ArrayList;

public abstract class StorageStrategy<K> {
    private final Class<K> mType;

    public StorageStrategy(Class<K> type) {
        mType = type;
    }

    public abstract Selection<K> asSelection(Bundle state);

    public abstract Bundle asBundle(Selection<K> selection);

    String getKeyTypeName() {
        return mType.getCanonicalName();
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new LongStorageStrategy();
    }

    public static StorageStrategy<String> createStringStorage() {
        return new StringStorageStrategy();
    }

    static final String SELECTION_ENTRIES = "androidx.recyclerview.selection.entries";
    static final String SELECTION_KEY_TYPE = "androidx.recyclerview.selection.type";

    static class LongStorageStrategy extends StorageStrategy<Long> {
        LongStorageStrategy() {
            super(Long.class);
        }

        @Override
        public Selection<Long> asSelection(Bundle state) {
            MutableSelection<Long> selection = new MutableSelection<>();
            long[] stored = state.getLongArray(SELECTION_ENTRIES);
            if (stored != null && getKeyTypeName().equals(state.getString(SELECTION_KEY_TYPE))) {
                for (long key : stored) {
                    selection.add(key);
                }
            }
            return selection;
        }

        @Override
        public Bundle asBundle(Selection<Long> selection) {
            Bundle bundle = new Bundle();
            bundle.putString(SELECTION_KEY_TYPE, getKeyTypeName());
            long[] value = new long[selection.size()];
            int i = 0;
            for (Long key : selection) {
                value[i++] = key;
            }
            bundle.putLongArray(SELECTION_ENTRIES, value);
            return bundle;
        }
    }

    static class StringStorageStrategy extends StorageStrategy<String> {
        StringStorageStrategy() {
            super(String.class);
        }

        @Override
        public Selection<String> asSelection(Bundle state) {
            MutableSelection<String> selection = new MutableSelection<>();
            ArrayList<String> stored = state.getStringArrayList(SELECTION_ENTRIES);
            if (stored != null && getKeyTypeName().equals(state.getString(SELECTION_KEY_TYPE))) {
                for (String key : stored) {
                    selection.add(key);
                }
            }
            return selection;
        }

        @Override
        public Bundle asBundle(Selection<String> selection) {
            Bundle bundle = new Bundle();
            bundle.putString(SELECTION_KEY_TYPE, getKeyTypeName());
            ArrayList<String> value = new ArrayList<>();
            for (String key : selection) {
                value.add(key);
            }
            bundle.putStringArrayList(SELECTION_ENTRIES, value);
            return bundle;
        }
    }
}
