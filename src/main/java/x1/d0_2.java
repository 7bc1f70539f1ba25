package x1;

import androidx.recyclerview.selection.SelectionTracker;

/** SelectionTracker.SelectionObserver of Long ids under its minified name. */
public abstract class d0_2 extends SelectionTracker.SelectionObserver<Long> {
}
