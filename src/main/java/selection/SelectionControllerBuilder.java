package selection;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * SelectionTracker.Builder of a home list: {@code valueHolder} is the selection predicate and
 * {@code build()} attaches the tracker to the list.
 */
public final class SelectionControllerBuilder {
    public final RecyclerView recyclerView;
    public final ItemKeyProvider keyProvider;
    public final ItemDetailsLookup detailsLookup;
    public final StorageStrategy storage;
    public SelectionTracker.SelectionPredicate valueHolder = SelectionPredicates.createSelectAnything();

    public SelectionControllerBuilder(RecyclerView recyclerView, ItemKeyProvider keyProvider, ItemDetailsLookup detailsLookup, StorageStrategy storage) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.detailsLookup = detailsLookup;
        this.storage = storage;
    }

    @SuppressWarnings("unchecked")
    public final SelectionController build() {
        return new SelectionController(new SelectionTracker.Builder<Long>("selection-" + recyclerView.getId(), recyclerView,
                keyProvider, detailsLookup, storage).withSelectionPredicate(valueHolder).build());
    }
}
