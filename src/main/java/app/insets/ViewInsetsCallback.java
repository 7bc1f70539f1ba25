package app.insets;

/**
 * Marks the merged listener class that also serves as a window-insets callback.
 */
public interface ViewInsetsCallback {
}
