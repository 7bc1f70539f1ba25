package predicates;

import android.os.Bundle;

import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.StorageStrategy;

/** The StorageStrategy of a home list's selection: Long ids (StorageStrategy.createLongStorage()). */
public final class SelectionPredicate extends StorageStrategy<Long> {
    private final StorageStrategy<Long> longs = StorageStrategy.createLongStorage();

    public SelectionPredicate() {
        super(Long.class);
    }

    @Override
    public Selection<Long> asSelection(Bundle state) {
        return longs.asSelection(state);
    }

    @Override
    public Bundle asBundle(Selection<Long> selection) {
        return longs.asBundle(selection);
    }
}
