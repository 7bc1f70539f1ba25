package holders;

import androidx.recyclerview.selection.SelectionTracker;

/**
 * The selection predicate of a home list: any item may be selected, several at once
 * (SelectionPredicates.createSelectAnything()). The constructor argument is unused.
 */
public final class ValueHolder extends SelectionTracker.SelectionPredicate<Long> {
    public ValueHolder(Object unused) {
    }

    @Override
    public boolean canSetStateForKey(Long key, boolean nextState) {
        return true;
    }

    @Override
    public boolean canSetStateAtPosition(int position, boolean nextState) {
        return true;
    }

    @Override
    public boolean canSelectMultiple() {
        return true;
    }
}
