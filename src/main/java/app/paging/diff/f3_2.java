package app.paging.diff;

import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;

/**
 * A selection predicate under its R8 name: anything may be selected
 * (SelectionPredicates.createSelectAnything()).
 */
public final class f3_2 extends SelectionTracker.SelectionPredicate<Long> {
    private final SelectionTracker.SelectionPredicate<Long> predicate = SelectionPredicates.createSelectAnything();

    public f3_2(Object unused) {
    }

    @Override
    public boolean canSetStateForKey(Long key, boolean nextState) {
        return predicate.canSetStateForKey(key, nextState);
    }

    @Override
    public boolean canSetStateAtPosition(int position, boolean nextState) {
        return predicate.canSetStateAtPosition(position, nextState);
    }

    @Override
    public boolean canSelectMultiple() {
        return predicate.canSelectMultiple();
    }
}
