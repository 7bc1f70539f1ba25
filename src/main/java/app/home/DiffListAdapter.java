package app.home;

import java.util.List;

/**
 * A list adapter whose current items can be read by position (the home lists and the clipboard
 * list): ShortcutIdProvider takes a row's selection key from it.
 */
public interface DiffListAdapter {
    ListDiffer getDiffer();

    /** The items an adapter shows at the time it is asked. */
    final class ListDiffer {
        public final List currentList;

        public ListDiffer(List currentList) {
            this.currentList = currentList;
        }
    }
}
