package x1;

import androidx.recyclerview.selection.SelectionTracker;

/**
 * SelectionTracker of Long ids under its minified name: {@code a} is the selection,
 * {@code d()} clearSelection and {@code a(observer)} addObserver.
 */
public class f_2 extends app.selection.SelectionTracker {
    public final a0_2 a;

    public f_2(SelectionTracker<Long> delegate) {
        super(delegate);
        this.a = new selection.ItemSelection(delegate.getSelection());
    }

    public final void d() {
        clearSelection();
    }

    public final void a(SelectionTracker.SelectionObserver<Long> observer) {
        addObserver(observer);
    }
}
