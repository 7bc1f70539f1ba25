package d9;

import android.os.Bundle;

import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.StorageStrategy;

/**
 * A class merged by the minifier: constructed with no argument it is the StorageStrategy of a home
 * list's selection, Long ids (StorageStrategy.createLongStorage()); its static {@code p} is the
 * paging copy's PageEvent.Insert.Refresh.
 */
public final class d_2 extends StorageStrategy<Long> {
    private final StorageStrategy<Long> longs = StorageStrategy.createLongStorage();

    public d_2() {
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

    /** PageEvent.Insert.Refresh(pages, placeholdersBefore, placeholdersAfter, sourceLoadStates, mediatorLoadStates). */
    public static app.paging.diff.InsertEvent p(java.util.List pages, int placeholdersBefore, int placeholdersAfter,
            t1.z0_2 sourceLoadStates, t1.z0_2 mediatorLoadStates) {
        return new app.paging.diff.InsertEvent(androidx.paging.LoadType.REFRESH, pages, placeholdersBefore,
                placeholdersAfter, sourceLoadStates, mediatorLoadStates);
    }
}
