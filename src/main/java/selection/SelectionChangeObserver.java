package selection;

/** SelectionTracker.SelectionObserver of Long ids, told through onSelectionChanged(). */
public abstract class SelectionChangeObserver extends x1.d0_2 {
}
