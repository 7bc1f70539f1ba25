/* Stand-in for androidx.recyclerview.selection (recyclerview-selection is not served): the tracker that
 * SelectionTracker.Builder builds. It keeps one selection object for its whole life, notifies its observers and
 * sends SELECTION_CHANGED_MARKER item changes to the adapter so the rows re-bind their selected state. */
package androidx.recyclerview.selection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

final class DefaultSelectionTracker<K> extends SelectionTracker<K> {
    private static final String EXTRA_SELECTION_PREFIX = "androidx.recyclerview.selection";

    private final MutableSelection<K> mSelection = new MutableSelection<>();
    private final List<SelectionObserver<K>> mObservers = new ArrayList<>(1);
    private final String mSelectionId;
    private final ItemKeyProvider<K> mKeyProvider;
    private final SelectionPredicate<K> mSelectionPredicate;
    private final StorageStrategy<K> mStorage;
    private final RecyclerView.Adapter<?> mAdapter;

    DefaultSelectionTracker(String selectionId, ItemKeyProvider<K> keyProvider, SelectionPredicate<K> predicate,
            StorageStrategy<K> storage, RecyclerView.Adapter<?> adapter) {
        mSelectionId = selectionId;
        mKeyProvider = keyProvider;
        mSelectionPredicate = predicate;
        mStorage = storage;
        mAdapter = adapter;
    }

    @Override
    public void addObserver(SelectionObserver<K> observer) {
        if (observer == null) {
            throw new NullPointerException("observer");
        }
        mObservers.add(observer);
    }

    @Override
    public boolean hasSelection() {
        return !mSelection.isEmpty();
    }

    @Override
    public Selection<K> getSelection() {
        return mSelection;
    }

    @Override
    public void copySelection(MutableSelection<K> dest) {
        dest.copyFrom(mSelection);
    }

    @Override
    public boolean isSelected(K key) {
        return mSelection.contains(key);
    }

    @Override
    public boolean clearSelection() {
        if (!hasSelection()) {
            return false;
        }
        List<K> old = new ArrayList<>(mSelection.mSelection);
        mSelection.clear();
        for (K key : old) {
            notifyItemStateChanged(key, false);
        }
        notifySelectionChanged();
        return true;
    }

    @Override
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            boolean itemChanged = selected ? canSetState(key, true) && mSelection.add(key)
                    : canSetState(key, false) && mSelection.remove(key);
            if (itemChanged) {
                notifyItemStateChanged(key, selected);
                changed = true;
            }
        }
        if (changed) {
            notifySelectionChanged();
        }
        return changed;
    }

    @Override
    public boolean select(K key) {
        if (mSelection.contains(key) || !canSetState(key, true)) {
            return false;
        }
        if (!mSelectionPredicate.canSelectMultiple() && hasSelection()) {
            List<K> old = new ArrayList<>(mSelection.mSelection);
            mSelection.clear();
            for (K other : old) {
                notifyItemStateChanged(other, false);
            }
        }
        mSelection.add(key);
        notifyItemStateChanged(key, true);
        notifySelectionChanged();
        return true;
    }

    @Override
    public boolean deselect(K key) {
        if (!mSelection.contains(key) || !canSetState(key, false)) {
            return false;
        }
        mSelection.remove(key);
        notifyItemStateChanged(key, false);
        notifySelectionChanged();
        return true;
    }

    /** Selects an unselected key or deselects a selected one. */
    boolean toggle(K key) {
        return isSelected(key) ? deselect(key) : select(key);
    }

    private boolean canSetState(K key, boolean nextState) {
        return mSelectionPredicate.canSetStateForKey(key, nextState);
    }

    private void notifyItemStateChanged(K key, boolean selected) {
        int position = mKeyProvider.getPosition(key);
        if (position >= 0 && position < mAdapter.getItemCount()) {
            mAdapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
        }
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemStateChanged(key, selected);
        }
    }

    private void notifySelectionChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onSelectionChanged();
        }
    }

    private String getInstanceStateKey() {
        return EXTRA_SELECTION_PREFIX + ":" + mSelectionId;
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        if (mSelection.isEmpty()) {
            return;
        }
        state.putBundle(getInstanceStateKey(), mStorage.asBundle(mSelection));
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        if (state == null) {
            return;
        }
        Bundle stored = state.getBundle(getInstanceStateKey());
        if (stored == null) {
            return;
        }
        Selection<K> restored = mStorage.asSelection(stored);
        if (restored != null && !restored.isEmpty()) {
            mSelection.clear();
            for (K key : restored) {
                if (canSetState(key, true)) {
                    mSelection.add(key);
                }
            }
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onSelectionRestored();
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
