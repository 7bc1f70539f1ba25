package selection;

import androidx.recyclerview.selection.SelectionTracker;

/**
 * A home list's SelectionTracker of Long ids: {@code selection} is its selection and
 * {@code release()}, called when the list's view goes away, clears it (which also finishes a
 * running action mode through the observers).
 */
public final class SelectionController extends x1.f_2 {
    public final ItemSelection selection;

    public SelectionController(SelectionTracker<Long> delegate) {
        super(delegate);
        this.selection = (ItemSelection) a;
    }

    public final void release() {
        clearSelection();
    }
}
