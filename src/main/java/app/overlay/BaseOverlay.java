/*
 * Abstract base giving overlays one execute() action, which DragListener calls.
 */
package app.overlay;

public abstract class BaseOverlay {

    public abstract void execute();
}
