package selection;

import androidx.recyclerview.selection.Selection;

/** A tracker's selection of Long ids (see x1.a0_2), read through isEmpty() and size(). */
public final class ItemSelection extends x1.a0_2 {
    public ItemSelection(Selection<Long> selection) {
        super(selection);
    }
}
