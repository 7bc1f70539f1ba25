package app.paging.diff;

import androidx.paging.LoadType;

/**
 * Pages dropped from an end of a paged list (paging's PageEvent.Drop): from minPageOffset to
 * maxPageOffset, leaving placeholders placeholders in their place.
 */
public class DropEvent extends PagingEvent {
    public final LoadType direction;
    public final int minPageOffset;
    public final int maxPageOffset;
    public final int placeholders;

    public DropEvent(LoadType direction, int minPageOffset, int maxPageOffset, int placeholders) {
        this.direction = direction;
        this.minPageOffset = minPageOffset;
        this.maxPageOffset = maxPageOffset;
        this.placeholders = placeholders;
    }

    /** The number of pages dropped. */
    public int pageCount() {
        return maxPageOffset - minPageOffset + 1;
    }
}
