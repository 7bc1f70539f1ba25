package app.paging.diff;

import java.util.List;

/**
 * The items of a paged list with its placeholder counts (paging's PlaceholderPaddedList): size is
 * the total, getItem(position) the item there (null for a placeholder).
 */
public class PageView implements PageList {
    public final List<Object> items;
    public final int placeholdersBefore;
    public final int placeholdersAfter;
    public final int size;

    public PageView(List<Object> items, int placeholdersBefore, int placeholdersAfter) {
        this.items = items;
        this.placeholdersBefore = placeholdersBefore;
        this.placeholdersAfter = placeholdersAfter;
        this.size = placeholdersBefore + items.size() + placeholdersAfter;
    }

    public Object getItem(int position) {
        int index = position - placeholdersBefore;
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
