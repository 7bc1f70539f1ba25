package x1;

import androidx.recyclerview.selection.Selection;

import java.util.Iterator;

/**
 * A tracker's Selection of Long ids under its minified name: a live view of the tracker's selection
 * (the tracker keeps one selection object for its whole life).
 */
public class a0_2 implements Iterable<Long> {
    public final Selection<Long> selection;

    public a0_2(Selection<Long> selection) {
        this.selection = selection;
    }

    @Override
    public final Iterator<Long> iterator() {
        return selection.iterator();
    }

    public final boolean isEmpty() {
        return selection.isEmpty();
    }

    public final int size() {
        return selection.size();
    }

    public final boolean contains(Long key) {
        return selection.contains(key);
    }
}
