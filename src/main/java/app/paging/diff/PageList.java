package app.paging.diff;

/**
 * A list of pages as the paging differ sees it (paging's PlaceholderPaddedList): see PageView.
 */
public interface PageList {
}
