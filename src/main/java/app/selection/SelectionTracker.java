package app.selection;

import android.os.Bundle;

import androidx.recyclerview.selection.MutableSelection;
import androidx.recyclerview.selection.Selection;

/**
 * The home lists' SelectionTracker of Long ids: a SelectionTracker that forwards to the tracker a
 * SelectionTracker.Builder built, so the subclasses under the other names (x1.f_2,
 * selection.SelectionController) act on that same selection.
 */
public class SelectionTracker extends androidx.recyclerview.selection.SelectionTracker<Long> {
    public final androidx.recyclerview.selection.SelectionTracker<Long> delegate;

    public SelectionTracker(androidx.recyclerview.selection.SelectionTracker<Long> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addObserver(SelectionObserver<Long> observer) {
        delegate.addObserver(observer);
    }

    @Override
    public final boolean hasSelection() {
        return delegate.hasSelection();
    }

    @Override
    public final Selection<Long> getSelection() {
        return delegate.getSelection();
    }

    @Override
    public final void copySelection(MutableSelection<Long> dest) {
        delegate.copySelection(dest);
    }

    @Override
    public final boolean isSelected(Long key) {
        return delegate.isSelected(key);
    }

    @Override
    public final boolean clearSelection() {
        return delegate.clearSelection();
    }

    @Override
    public final boolean setItemsSelected(Iterable<Long> keys, boolean selected) {
        return delegate.setItemsSelected(keys, selected);
    }

    @Override
    public final boolean select(Long key) {
        return delegate.select(key);
    }

    @Override
    public final boolean deselect(Long key) {
        return delegate.deselect(key);
    }

    @Override
    public final void onSaveInstanceState(Bundle state) {
        delegate.onSaveInstanceState(state);
    }

    @Override
    public final void onRestoreInstanceState(Bundle state) {
        delegate.onRestoreInstanceState(state);
    }
}
