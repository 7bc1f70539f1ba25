package app.paging.diff;

/**
 * An event of a paged list's stream (paging's PageEvent): InsertEvent, DropEvent or StateEvent.
 */
public abstract class PagingEvent {
}
