package x1;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * SelectionTracker.Builder under its minified name (the selection id was dropped from its
 * constructor): {@code f} is the selection predicate and {@code a()} builds the tracker.
 */
public final class c0_2 {
    public final RecyclerView recyclerView;
    public final ItemKeyProvider keyProvider;
    public final ItemDetailsLookup detailsLookup;
    public final StorageStrategy storage;
    public SelectionTracker.SelectionPredicate f = SelectionPredicates.createSelectAnything();

    public c0_2(RecyclerView recyclerView, ItemKeyProvider keyProvider, ItemDetailsLookup detailsLookup, StorageStrategy storage) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.detailsLookup = detailsLookup;
        this.storage = storage;
    }

    @SuppressWarnings("unchecked")
    public final f_2 a() {
        SelectionTracker<Long> tracker = new SelectionTracker.Builder<Long>("selection-" + recyclerView.getId(), recyclerView,
                keyProvider, detailsLookup, storage).withSelectionPredicate(f).build();
        return new selection.SelectionController(tracker);
    }
}
