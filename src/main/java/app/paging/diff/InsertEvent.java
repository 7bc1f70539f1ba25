package app.paging.diff;

import androidx.paging.LoadType;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Pages loaded into a paged list (paging's PageEvent.Insert): direction REFRESH replaces the list,
 * PREPEND / APPEND add pages at an end; the placeholder counts and the load states come with them.
 */
public class InsertEvent extends PagingEvent {
    public static final InsertEvent DEFAULT = new InsertEvent(LoadType.REFRESH, EmptyList.INSTANCE, 0, 0, new t1.z0_2(), null);

    public final LoadType direction;
    public final List pages;
    public final int placeholdersBefore;
    public final int placeholdersAfter;
    public final t1.z0_2 sourceStates;
    public final t1.z0_2 loadStates;

    public InsertEvent(LoadType direction, List pages, int placeholdersBefore, int placeholdersAfter, t1.z0_2 sourceStates, t1.z0_2 loadStates) {
        this.direction = direction;
        this.pages = pages;
        this.placeholdersBefore = placeholdersBefore;
        this.placeholdersAfter = placeholdersAfter;
        this.sourceStates = sourceStates;
        this.loadStates = loadStates;
    }
}
