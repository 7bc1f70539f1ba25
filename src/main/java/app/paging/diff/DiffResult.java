/*
 * Pairs the o_2 built by DiffComputation with the flag it derived by probing old positions.
 */
package app.paging.diff;

import androidx.recyclerview.widget.o_2;

public final class DiffResult {
    public final o_2 layoutUpdates;
    public final boolean sizesChanged;

    public DiffResult(o_2 _layoutUpdates, boolean _sizesChanged) {
        this.layoutUpdates = _layoutUpdates;
        this.sizesChanged = _sizesChanged;
    }
}
