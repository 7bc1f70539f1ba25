/*
 * Callback pair that reports either a selected position or a dismissal.
 */
package app.tasks3;

public interface ActionCallbacks {
    void onPositionSelected(int position);

    void onDismissed();
}
