package app.paging.diff;

import androidx.paging.LoadType;

import java.util.List;

/**
 * paging's PageEvent.Insert under its R8 name: a_3 is its load type, pages its pages.
 */
public final class j1_2<T> extends InsertEvent {
    public final LoadType a_3;

    public j1_2(LoadType loadType, List<T> pages, int placeholdersBefore, int placeholdersAfter, t1.z0_2 sourceStates, t1.z0_2 loadStates) {
        super(loadType, pages, placeholdersBefore, placeholdersAfter, sourceStates, loadStates);
        this.a_3 = loadType;
    }
}
